/*
 * Encodes a string as a QR code image with ZXing and writes it to a file path in the given image
 * format.
 */
package com.galsarix.stams.util;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QRCodeUtil {
	
	private static Logger log = LoggerFactory.getLogger(QRCodeUtil.class);
	/**
	 * 生成二维码信息
	 * @param value   二维码中包含的内容
	 * @param width   二维码图片的宽度
	 * @param height  二维码图片的高度
	 * @param filePath 二维码图片存放路径
	 * @param format   二维码图片的输出格式
	 */
	public static void CreateQRCode(String value,int width,int height,String filePath,String format){
		Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
		// 内容所使用字符集编码
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");  
		// 生成二维码
		BitMatrix bitMatrix = null;
		try {
			// Content is encoded as UTF-8 so that Chinese text survives; an encoding error is
			// logged and the method returns without creating a file.
			bitMatrix = new MultiFormatWriter().encode(value, BarcodeFormat.QR_CODE, width, height, hints);
		} catch (WriterException e) {
			log.error("生成二位码图片 错误" ,e);
			return;
		}
		// 指定存放路径，
		File file = new File(filePath);   
		try {
			// The format string names the image type, such as png. Write errors are logged, not
			// thrown, so callers get no signal of failure.
			MatrixToImageWriter.writeToFile(bitMatrix, format, file);
		} catch (IOException e) {
			log.error("生成文件路径错误" ,e);
		}
		log.debug("二维码图片文件已经生成："+filePath);
	}
	
}
