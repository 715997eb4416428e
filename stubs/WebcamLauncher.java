/*
 * Stand-in for a webcam device: a webcam-capture capture driver whose one camera shows, as every
 * frame, the image file named by the system property webcam.image, and a launcher that sets this
 * driver with Webcam.setDriver and then runs WebCamQrDemo. Given a text argument, it first writes
 * that text as a QR image to the file with QRCodeUtil.CreateQRCode.
 * java -cp <stams classpath> -Dwebcam.image=qr.png stubs/WebcamLauncher.java [text]
 */

import com.galsarix.stams.util.QRCodeUtil;
import com.galsarix.stams.util.WebCamQrDemo;
import com.github.sarxos.webcam.Webcam;
import com.github.sarxos.webcam.WebcamDevice;
import com.github.sarxos.webcam.WebcamDriver;
import com.github.sarxos.webcam.WebcamResolution;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

public class WebcamLauncher {

    public static void main(String[] args) throws InterruptedException {
        String image = System.getProperty("webcam.image");
        if (args.length > 0) {
            QRCodeUtil.CreateQRCode(args[0], 200, 200, image, "png");
        }
        Webcam.setDriver(new ImageFileDriver(new File(image)));
        WebCamQrDemo.main(args);
    }

    /** Stand-in capture driver with one camera reading an image file. */
    public static class ImageFileDriver implements WebcamDriver {

        private final List<WebcamDevice> devices;

        public ImageFileDriver(File file) {
            devices = Collections.<WebcamDevice>singletonList(new ImageFileDevice(file));
        }

        @Override
        public List<WebcamDevice> getDevices() {
            return devices;
        }

        @Override
        public boolean isThreadSafe() {
            return true;
        }
    }

    /** Stand-in camera: each frame is the image file drawn on a white QVGA frame. */
    public static class ImageFileDevice implements WebcamDevice {

        private static final Dimension SIZE = WebcamResolution.QVGA.getSize();

        private final File file;

        private volatile BufferedImage frame;

        public ImageFileDevice(File file) {
            this.file = file;
        }

        @Override
        public String getName() {
            return "stand-in webcam " + file.getName();
        }

        @Override
        public Dimension[] getResolutions() {
            return new Dimension[] { SIZE };
        }

        @Override
        public Dimension getResolution() {
            return SIZE;
        }

        /**
         * The size is ignored here, so frames are always QVGA, unlike a webcam-capture device,
         * which takes the requested resolution.
         */
        @Override
        public void setResolution(Dimension size) {
        }

        @Override
        public BufferedImage getImage() {
            return frame;
        }

        @Override
        public void open() {
            BufferedImage picture;
            try {
                picture = ImageIO.read(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            BufferedImage image = new BufferedImage(SIZE.width, SIZE.height, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, SIZE.width, SIZE.height);
            g.drawImage(picture, (SIZE.width - SIZE.height) / 2, 0, SIZE.height, SIZE.height, null);
            g.dispose();
            frame = image;
        }

        @Override
        public void close() {
            frame = null;
        }

        @Override
        public void dispose() {
        }

        @Override
        public boolean isOpen() {
            return frame != null;
        }
    }
}
