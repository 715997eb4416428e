/*
 * Checks that Dom4JXmlUtil.parsePbcPrintXML reads a JasperPrint-style document into a map: root
 * attributes become entries, and each text element on a page becomes a map in textList.
 */
package com.galsarix.stams.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class Dom4JXmlUtilTest {

    @Test
    @SuppressWarnings("unchecked")
    public void parsesPageAndTexts() {
        Map<String, Object> map = Dom4JXmlUtil.parsePbcPrintXML("<jasperPrint name=\"开户许可证\" pageWidth=\"595\" pageHeight=\"842\">"
                + "<page><text textAlignment=\"Center\"><reportElement x=\"10\" y=\"20\" width=\"200\" height=\"30\"/>"
                + "<font fontName=\"宋体\" size=\"12\"/><textContent><![CDATA[ 示例企业 ]]></textContent></text></page></jasperPrint>");
        assertEquals("开户许可证", map.get("name"));
        assertEquals("842", map.get("pageHeight"));
        Map<String, Object> text = ((List<Map<String, Object>>) map.get("textList")).get(0);
        // Each text map takes textAlignment as align; reportElement x, y, width and height as
        // left, top, width and height; the font name and size; and the CDATA content trimmed of
        // surrounding spaces.
        assertEquals("Center|10|20|200|30|宋体|12|示例企业", text.get("align") + "|" + text.get("left") + "|" + text.get("top") + "|"
                + text.get("width") + "|" + text.get("height") + "|" + text.get("fontName") + "|" + text.get("size") + "|" + text.get("text"));
        // Unclosed XML gives null rather than an exception.
        assertNull(Dom4JXmlUtil.parsePbcPrintXML("<jasperPrint"));
    }
}
