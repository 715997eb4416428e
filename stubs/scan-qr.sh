#!/bin/sh
# Runs the QR scan window (util.WebCamQrDemo) on the stand-in webcam of stubs/WebcamLauncher.java,
# under Xvfb when no display is set, on a QR image of the given text made by QRCodeUtil.
set -e
cd "$(dirname "$0")/.."
if [ -z "$DISPLAY" ]; then
    command -v xvfb-run >/dev/null || { echo "xvfb-run missing: apt-get install -y xvfb" >&2; exit 1; }
    exec xvfb-run -a "$0" "$@"
fi
mvn -q -B compile dependency:build-classpath -pl stams -am -Dmdep.outputFile=target/classpath.txt
export LC_ALL=C.UTF-8
exec java -cp "stams/target/classes:$(cat stams/target/classpath.txt)" \
    -Dwebcam.image=stams/target/qr.png stubs/WebcamLauncher.java \
    "${1:-统一社会信用代码：91000000MA00000000，名称：示例企业}"
