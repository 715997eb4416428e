/*
 * Parses the print-layout XML returned after a successful central-bank filing into a map. The map
 * holds the root's pageWidth, pageHeight and name, plus textList, which has one map per text
 * element of the page giving alignment, position, size, font and trimmed text. Any parse or
 * structure error is logged and turns the whole result into null, so callers get either a complete
 * map or nothing.
 */
package com.galsarix.stams.util;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 解析人行返回的报文
 */
public class Dom4JXmlUtil {
	
	protected static final Logger logger = LoggerFactory.getLogger(Dom4JXmlUtil.class);
	
	/**
	 * 解析报备成功后人行返回的打印信息(只解析需要的信息保存到集合中)
	 * @param xml
	 * @return k-text v-详细信息
	 */
	public static Map<String, Object> parsePbcPrintXML(String xml) {
		logger.info("-->>开始解析报备成功后人行返回的信息<<---,解析参数[{}]",xml);
		Map<String, Object> hashMap=null;
		SAXReader saxReader = new SAXReader();
		try {
			// 禁止加载外部实体和外部DTD
			saxReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			saxReader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// The string is read as UTF-8 bytes, after external entity and DTD loading were
			// switched off.
			Document document = saxReader.read(new ByteArrayInputStream(xml.getBytes("UTF-8")));
			Element rootElement = document.getRootElement();
			String pageWidth = rootElement.attributeValue("pageWidth");
			String pageHeight = rootElement.attributeValue("pageHeight") ;
			String name = rootElement.attributeValue("name");

			hashMap = new HashMap<String, Object>() ;
			hashMap.put("pageWidth",pageWidth);
			hashMap.put("pageHeight",pageHeight);
			hashMap.put("name",name);
			
			// page  >>> element
			Element page = rootElement.element("page") ;

			// Only text elements directly under the first page element are read; a missing page
			// makes the call fail into the catch below.
			List<Element> textEle = page.elements("text") ;
			List<Map<String,Object>> list=new ArrayList<Map<String,Object>>() ;
			for (Element element : textEle) {
				

				Map<String, Object> attrMap = new HashMap<String, Object>() ;

				String textAlign = element.attributeValue("textAlignment") ;
				attrMap.put("align", textAlign) ;
				
				// reportElement, font and textContent must all be present. If any of them is
				// absent, the resulting NullPointerException drops the whole result to null, not
				// just this entry.
				Element reportElement = element.element("reportElement") ;
				// The x and y attributes are stored under the keys left and top.
				String x = reportElement.attributeValue("x") ;
				attrMap.put("left", x) ;
				
				String y = reportElement.attributeValue("y") ;
				attrMap.put("top", y) ;
				
				String width = reportElement.attributeValue("width") ;
				attrMap.put("width", width) ;
				
				String height = reportElement.attributeValue("height") ;
				attrMap.put("height", height) ;
				
				Element font = element.element("font") ;
				String fontName = font.attributeValue("fontName") ;
				attrMap.put("fontName", fontName) ;
				
				String fontSize = font.attributeValue("size") ;
				attrMap.put("size", fontSize) ;
				Element textContent = element.element("textContent") ;
				String text = textContent.getTextTrim() ;
				attrMap.put("text", text) ;
				
				list.add(attrMap) ;
				
			}
			hashMap.put("textList", list);
			
		} catch (Exception e) {
			logger.info("---->> 解析人行返回的信息失败<<------",e);
			hashMap = null;
		}
		
	
		return hashMap;
	}
}
