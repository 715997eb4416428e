/*
 * Checks how SocketUtil.sendSocket reads a length-framed reply that may arrive in pieces. exchange
 * starts a one-connection peer on a free local port, sends a JSON request in GBK and returns what
 * sendSocket gave back. The peer reads a five-digit GBK length header and that many bytes, then
 * writes each reply part in turn.
 */
package com.galsarix.stams.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

/**
 * SocketUtil against a peer that reads one framed request and then answers with the given parts,
 * flushed one at a time.
 */
public class SocketUtilTest {

    private static byte[] exchange(final String... replyParts) throws Exception {
        // Port 0 asks the system for any free port, read back with getLocalPort.
        final ServerSocket server = new ServerSocket(0);
        Thread peer = new Thread(() -> {
            try (Socket socket = server.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                byte[] head = new byte[5];
                in.readFully(head);
                // The header's five digits give the request body's length in bytes; the body
                // itself is discarded.
                in.readFully(new byte[Integer.parseInt(new String(head, "GBK"))]);
                OutputStream out = socket.getOutputStream();
                for (String part : replyParts) {
                    out.write(part.getBytes("GBK"));
                    out.flush();
                    // The pause makes each part likely to arrive as its own segment, so the client
                    // has to keep reading until the length is met.
                    Thread.sleep(300);
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        peer.start();
        try {
            return new SocketUtil("127.0.0.1", server.getLocalPort()).sendSocket("{\"businessCode\":\"查询\"}", "GBK");
        } finally {
            peer.join();
            server.close();
        }
    }

    @Test
    public void replyInSeveralSegmentsIsReadWhole() throws Exception {
        // The parts join to "00009应答01234": header "00009" means 9 bytes (应答 is 4 GBK bytes, plus
        // 5 digits), and only the body after the header is returned.
        assertEquals("应答01234", new String(exchange("000", "09应答", "01234"), "GBK"));
    }

    @Test
    public void connectionClosedBeforeTheReplyGivesNull() throws Exception {
        // With no parts, the peer closes right after reading the request, and sendSocket is
        // expected to return null.
        assertNull(exchange());
    }
}
