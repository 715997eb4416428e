/*
 * Sends one length-prefixed text request over a TCP socket and returns the raw reply body, and
 * also decodes GBK byte ranges into strings. The constructor connects. sendSocket writes the
 * message after a header built from its encoded byte length by StringUtil.leftAdd with width 5,
 * then reads a 5-byte length header and exactly that many body bytes. It closes the socket
 * whichever way it ends and returns null after any IOException.
 */
package com.galsarix.stams.util;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.net.UnknownHostException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SocketUtil {
    private static Logger logger = LoggerFactory.getLogger(SocketUtil.class);
    private static String CHARSET_GBK = "GBK";
    Socket socket = null;

    /**
     * The connection is opened here, and the socket is closed after one sendSocket call, so each
     * instance serves one request.
     */
    public SocketUtil(String ip, int port) throws UnknownHostException, IOException {
        // 1、创建客户端Socket，指定服务器地址和端口
        socket = new Socket(ip, port);
    }


    public byte[] sendSocket(String message, String charset) {
        charset = StringUtils.isBlank(charset) ? CHARSET_GBK : charset;
        OutputStreamWriter outw = null;
        InputStream input = null;
        try {
            // Each read then waits at most 10 seconds; a timeout is an IOException, so the method
            // returns null.
            socket.setSoTimeout(10000);
            outw = new OutputStreamWriter(new DataOutputStream(socket.getOutputStream()), charset);
            // The header counts encoded bytes, not characters: "名称" is 2 characters but 4 GBK
            // bytes.
            int messageLen = message.getBytes(charset).length;
            logger.info("上传数据长度：" + messageLen);
            message = StringUtil.leftAdd(String.valueOf(messageLen), 5, "0") + message;
            logger.info("上传数据：" + message);
            outw.write(message);
            outw.flush();

            input = socket.getInputStream();
            //初始化一个缓冲区
            byte[] tmp = null;
            byte[] head = new byte[5];
            DataInputStream bfin = new DataInputStream(new BufferedInputStream(input));
            try {
                // readFully waits for all 5 bytes, however the reply is split into segments.
                bfin.readFully(head);//读取返回的报文的前5个字节的报文长度
                // Non-digit header bytes raise NumberFormatException, which neither catch handles,
                // though the finally block still closes the socket.
                int len = Integer.parseInt(new String(head));
                tmp = new byte[len];
                bfin.readFully(tmp);//读取接受返回到的数据
            } catch (IOException e) {
                logger.error("读取响应数据网络错误", e);
                return null;
            }

            logger.debug("响应数据为" + new String(tmp, charset));
            return tmp;
        } catch (IOException e) {
            logger.error("发送数据网络错误:ip:" + socket.getInetAddress() + "prot:" + socket.getPort(), e);
            return null;
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
                if (outw != null) {
                    outw.close();
                }
                socket.close();
            } catch (IOException e) {
                logger.error("", e);
            }
        }
    }

    /**
     * Copies bytes[start, end) and decodes them as GBK, so "ABCDE" with start 1 and end 3 gives
     * "BC". The guard compares only the span with the array length, so callers must keep start ≤
     * end ≤ bytes.length.
     */
    public static String bytesToString(byte[] bytes, int start, int end) {
        String str = "";
        if (bytes.length < end - start) {
            return str;
        }
        byte[] bs = new byte[end - start];
        for (int i = 0; start < end; start++, i++) {
            bs[i] = bytes[start];
        }
        try {
            str = new String(bs, CHARSET_GBK);
        } catch (UnsupportedEncodingException e) {
            logger.error("字符集错误", e);
        }
        return str;

    }
}
