/*
 * Opens a webcam preview window and polls frames about every 100 ms, decoding each with ZXing
 * until a QR code yields a value for the 名称 label or the window is closed. The result is handed
 * back through the static WebCamQrDemo.returnstr, which run clears first. This code counts down
 * WebCamQrDemo.LATCH only when a value is found, not when the window is simply closed.
 */
package com.galsarix.stams.util;

import com.github.sarxos.webcam.Webcam;
import com.github.sarxos.webcam.WebcamPanel;
import com.github.sarxos.webcam.WebcamResolution;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.JFrame;

// 通过摄像头扫描二维码，取出"名称"对应的值
class WebCamQrScanner extends JFrame implements Runnable {
	String nameLabel = "名称";
	@Override
	public void run() {
		WebCamQrDemo.returnstr = "";
		Webcam webcam = Webcam.getDefault();
		Dimension size = WebcamResolution.QVGA.getSize();
		List<Webcam> wlist = Webcam.getWebcams();
		if(wlist.size()>0){
			// 检查到摄像头
		}
		// With more than one camera the second one is used, otherwise the first; Webcam.getDefault
		// is the fallback only when the list is empty.
		if (wlist.size() > 1) {
			webcam = Webcam.getWebcams().get(1);
		} else if (wlist.size() > 0) {
			webcam = Webcam.getWebcams().get(0);
		}
		if (webcam == null) {
			// 未检查到摄像头
			return;
		}
		webcam.setViewSize(size);
		WebcamPanel wpanel = new WebcamPanel(webcam);
		wpanel.setPreferredSize(size);
		JFrame window = new JFrame("Test webcam panel");
		window.add(wpanel);
		window.setResizable(false);
		window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		window.pack();
		window.setLocation(1350, 350);
		window.setSize(480, 480);
		window.setVisible(true);
		// 窗口关闭（DISPOSE_ON_CLOSE）后结束扫描
		while (window.isDisplayable()) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			Result result = null;
			BufferedImage image = null;
			if (webcam.isOpen()) {
				if ((image = webcam.getImage()) == null) {
					continue;
				}
				LuminanceSource source = new BufferedImageLuminanceSource(image);
				BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
				try {
					// A frame without a code throws NotFoundException, which is ignored so that
					// polling continues.
					result = new MultiFormatReader().decode(bitmap);
				} catch (NotFoundException e) {
				}
			}
			if (result != null) {
				String resultstr = result.getText();
				// The text is split into fields on full-width commas, and each field is split on a
				// full-width colon. For example, 名称：A，地址：B gives A. A field without a colon fails
				// the length check and is skipped.
				String[] resultstrs = resultstr.split("，");
				for (int i = 0; i < resultstrs.length; i++) {
					String[] data = resultstrs[i].split("：");
					if (nameLabel.equals(data[0]) && data.length > 1) {
						WebCamQrDemo.returnstr = data[1];
					}
				}
				// A later matching field overwrites an earlier one, and an empty value keeps the
				// scan going.
				if(!"".equals(WebCamQrDemo.returnstr)){
					webcam.close();
					WebCamQrDemo.LATCH.countDown();
					window.dispose();//关闭窗口
					return;
				}
			}
		}
		webcam.close();
	}
}
