/*
 * Each province's parser pulls the company name out of a licence QR text laid out one field per
 * line, with separators that differ by province.
 */
package com.galsarix.stams.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class QRDataUtilTest {

    @Test
    public void sichuanReadsThirdLine() {
        // Sichuan uses full-width colons, and the name is on the third line.
        assertEquals("示例企业", QRDataUtil.analysis_510000_QRDataString("统一社会信用代码：91000000MA00000000\n"
                + "企业注册号：000000000000000\n名称：示例企业\n登记机关：天府新区成都片区工商行政管理局\n登记日期：2016-08-15"));
    }

    @Test
    public void guizhouReadsSecondLine() {
        // Guizhou uses half-width colons, with the name on the second line.
        assertEquals("示例企业", QRDataUtil.analysis_520000_QRDataString("统一社会信用代码:91000000MA00000000\n"
                + "名称:示例企业\n类型:有限责任公司\n登记机关:贵阳市市场监督管理局"));
    }

    @Test
    public void shanxiReadsSecondRecord() {
        // Shanxi ends each line with ";", which is expected to be left off the name.
        assertEquals("示例企业", QRDataUtil.analysis_140000_QRDataString("统一社会信用代码:91000000MA00000000;\n"
                + "名称:示例企业;\n类型:有限责任公司;\n住所:太原市"));
    }
}
