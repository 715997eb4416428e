/*
 * Extracts a company name from scanned QR text. Apart from analysis_440000_QRDataString, which
 * returns null, each method splits the text into lines, picks the line at a fixed index and
 * returns what follows its label's colon. It returns "" when there are fewer than four lines. The
 * variants differ only in line separator, line index and colon form, and main runs the 510000 one
 * on a sample.
 */
package com.galsarix.stams.util;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

/**
 * @ClassName: QRDataUtil.java
 * @Description: 二维码解析
 */
public class QRDataUtil {

    private static Logger logger = Logger.getLogger(QRDataUtil.class);

	public static String analysis_510000_QRDataString(String QRString) {
		logger.info("QRString==============" + QRString);
        String companyName = "";
        String[] lines = QRString.split("\n");
        // With main's sample the five lines give lines[2] = "名称：示例企业", which splits on the
        // full-width colon to "示例企业".
        if (lines.length > 3) {
            if (StringUtils.isNoneBlank(lines[2])) {
                // Only the text between the first and second "：" is kept, so "名称：a：b" yields "a".
                // A non-blank line without "：" splits to one element, and index [1] throws
                // ArrayIndexOutOfBoundsException.
                companyName = lines[2].split("：")[1];
            }
        }
        logger.info("companyName==============" + companyName);
		return companyName;
	}

    /**
     * @param QRString
     * @return java.lang.String
     * @Description: 贵州省
     */
    public static String analysis_520000_QRDataString(String QRString) {
        logger.info("QRString==============" + QRString);
        String companyName = "";
        String[] lines = QRString.split("\n");
        if (lines.length > 3) {
            // The value is read from line [1], split on an ASCII colon, when that line has one.
            if (lines[1].contains(":")) {
                companyName = lines[1].split(":")[1];
            }
        }
        logger.info("companyName==============" + companyName);
        return companyName;
    }

    /**
     * @param QRString
     * @return java.lang.String
     * @Description: 山西省
     */
    public static String analysis_140000_QRDataString(String QRString) {
        logger.info("QRString==============" + QRString);
        String companyName = "";
        // Lines end in ";" plus a newline here: "a;\nb:X;\nc;\nd" gives lines[1] = "b:X" and the
        // result "X".
        String[] lines = QRString.split(";\n");
        if (lines.length > 3) {
            if (StringUtils.isNoneBlank(lines[1])) {
                companyName = lines[1].split(":")[1];
            }
        }
        logger.info("companyName==============" + lines);
        logger.info("companyName==============" + companyName);
        return companyName;
    }

    /**
     * @param QRString
     * @return java.lang.String
     * @Description: 广东省
     */
    public static String analysis_440000_QRDataString(String QRString) {
        return null;
    }

    //统一社会信用代码：91000000MA00000000/n
    //企业注册号：000000000000000/n
    //名称：示例企业/n
    //登记机关：天府新区成都片区工商行政管理局/n
    //登记日期：2016-08-15
	public static void main(String[] args) {

	    String s = "统一社会信用代码：91000000MA00000000\n" +
                "企业注册号：000000000000000\n" +
                "名称：示例企业\n" +
                "登记机关：天府新区成都片区工商行政管理局\n" +
                "登记日期：2016-08-15";
	    String analysis_510000_QRDataString = QRDataUtil.analysis_510000_QRDataString(s);
        System.out.println(analysis_510000_QRDataString);
    }
}
