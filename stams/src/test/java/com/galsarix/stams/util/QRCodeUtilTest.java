/*
 * Writes a QR code with QRCodeUtil.CreateQRCode, then decodes the image with ZXing to show that
 * the text, Chinese included, comes back unchanged.
 */
package com.galsarix.stams.util;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class QRCodeUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void createdImageReadsBack() throws Exception {
        // The file isn't created beforehand; CreateQRCode writes it under the temporary root.
        File file = new File(tmp.getRoot(), "qr.png");
        String value = "统一社会信用代码：91000000MA00000000，名称：示例企业";
        QRCodeUtil.CreateQRCode(value, 200, 200, file.getPath(), "png");
        // HybridBinarizer turns the image's luminance into the black and white bits that
        // MultiFormatReader decodes.
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(ImageIO.read(file))));
        assertEquals(value, new MultiFormatReader().decode(bitmap).getText());
    }
}
