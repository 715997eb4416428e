/*
 * Shows a live webcam preview in a small window and polls a frame every half second, decoding each
 * with ZXing until the QR text yields a non-empty value labelled "名称". On a match it closes the
 * camera and the window. The loop also ends when the camera closes, which closing the window
 * triggers through its listener. The value, or "" if none was found, is returned through the
 * static returnstr.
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.CountDownLatch;

import javax.swing.JFrame;

public class WebCamQrDemo {

    /**
     * Counted down only by WebCamQrScanner, which nothing starts; nothing awaits it.
     */
    final static CountDownLatch LATCH = new CountDownLatch(1);

    /**
     * Static; reset at the start of each scan.
     */
    static String returnstr  ="";
    public static void main(String[] args) throws InterruptedException {
        String str = scanQrName();
        System.out.println("streturnstrreturnstr:r:" + str);
    }

    public static String  scanQrName()  throws InterruptedException {
        returnstr = "";

        int num = 0;//选择第几个摄像头
        // With no camera attached the method skips everything and returns "". With two or more
        // cameras it uses index 1, otherwise index 0.
        if (Webcam.getWebcams().size() > 0) {
            if (Webcam.getWebcams().size() > 1) {//如果有两个摄像头，默认是1
                num=1;
            }
            final Webcam webcam = Webcam.getWebcams().get(num);
            Dimension size = WebcamResolution.QVGA.getSize();

            Webcam.getWebcams();
            webcam.setViewSize(size);
            WebcamPanel wpanel = new WebcamPanel(webcam);
            wpanel.setPreferredSize(size);
            //jframe的设置
            final JFrame window = new JFrame("Test webcam panel");
            window.add(wpanel);
            window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            window.setLocation(1350, 350);
            window.setResizable(false);
            window.pack();
            window.setSize(480, 480);
            window.setVisible(true);
            //添加窗口监听
            window.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent e) {
                    webcam.close();
                    window.dispose();
                }
            });
            do {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Result result = null;
                BufferedImage image = null;
                if (webcam.isOpen()) {
                    if ((image = webcam.getImage()) == null) {
                        // In a do-while, continue jumps to the isOpen condition, so a null frame
                        // just starts the next poll while the camera stays open.
                        continue;
                    }
                    LuminanceSource source = new BufferedImageLuminanceSource(image);
                    BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
                    try {
                        // A frame with no decodable code throws NotFoundException, which is
                        // ignored, leaving result null so the next pass tries again.
                        result = new MultiFormatReader().decode(bitmap);
                    } catch (NotFoundException e1) {

                    }
                }

                //过滤格式
                String nameLabel = "名称";

                //判断获取的二维码是否为指定类型的二维码
                if(result!=null){


                    String resultstr = result.getText();
                    // The text is read as pairs split by the full-width comma, each pair split by
                    // the full-width colon: "名称：示例企业，登记机关：X" gives returnstr "示例企业". If several
                    // pairs carry the label, the last one wins.
                    String[] resultstrs = resultstr.split("，");
                    for(int i=0;i<resultstrs.length;i++){
                        String[] data = resultstrs[i].split("：");
                        // A pair with no "：" has a single element and matches nothing, a bare
                        // "名称" included.
                        if(nameLabel.equals(data[0]) && data.length > 1){
                            returnstr = data[1];
                        }
                    }
                    if(!"".equals(returnstr)){
                        webcam.close();
                        window.dispose();
                        break;
                    }
                }


            } while (webcam.isOpen());
        }
        return returnstr;
    }



}
