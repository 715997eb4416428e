/*
 * Starts NettyServer once for the class on a free port, with services from the Spring context.
 * Requests are JSON sent through SocketUtil, with text encoded and decoded as GBK. The
 * businessCode field selects the service method. Tests cover an unknown code, an area lookup,
 * arguments built from request fields and paging. The server is stopped before the context is
 * closed.
 */
package com.galsarix.stams.netty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsarix.stams.netty.factory.ServiceBeanFactory;
import com.galsarix.stams.util.SocketUtil;

import java.net.InetSocketAddress;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 通过运行中的监听，用项目自身的 SocketUtil 客户端发送报文
 */
public class NettyServerTest {
    private static ClassPathXmlApplicationContext context;
    private static NettyServer server;
    private static int port;

    @BeforeClass
    public static void start() throws Exception {
        context = new ClassPathXmlApplicationContext("applicationContext.xml");
        server = new NettyServer(context.getBean(ServiceBeanFactory.class));
        // Port 0 lets the system pick a free port; the port actually used is read back from the
        // bound local address.
        port = ((InetSocketAddress) server.start(0).localAddress()).getPort();
    }

    @AfterClass
    public static void stop() {
        server.stop();
        context.close();
    }

    private static String send(String body) throws Exception {
        // Request and reply both use GBK, so Chinese texts such as 北京市 compare equal after
        // decoding.
        return new String(new SocketUtil("127.0.0.1", port).sendSocket(body, "GBK"), "GBK");
    }

    @Test
    public void unknownBusinessCodeGetsThePrompt() throws Exception {
        assertEquals("请确认请求接口是否正确.", send("{\"businessCode\":\"noSuchMethod\"}"));
    }

    @Test
    public void areaCodeIsAnsweredFromItsRow() throws Exception {
        JSONObject reply = JSON.parseObject(send("{\"businessCode\":\"loadAreaAndPostCode\",\"areaCode\":\"110000\"}"));
        assertEquals("北京市", reply.getString("areaName"));
        assertEquals("100000", reply.getString("postCode"));
    }

    @Test
    public void dtoAndIdsArgumentsAreBuiltFromTheRequest() throws Exception {
        // The nanoTime suffix makes the org code unique across runs. The prefix leaves the JSON
        // object open for each request below to complete.
        String org = "{\"orgCode\":\"N" + System.nanoTime() + "\"";
        assertTrue(JSON.parseObject(send(org + ",\"businessCode\":\"savePbcUser\",\"systemId\":\"1\",\"loginName\":\"n\"}")).getBooleanValue("success"));
        // The user just saved is found by org code, and its id is then passed in an ids array to
        // delete it.
        String id = JSON.parseObject(send(org + ",\"businessCode\":\"loadPbcUser\"}")).getString("id");
        assertTrue(JSON.parseObject(send("{\"businessCode\":\"deletePbcUser\",\"ids\":[\"" + id + "\"]}")).getBooleanValue("success"));
    }

    @Test
    public void pagedMethodGetsPageNumAndPageSize() throws Exception {
        // Paging values are sent as strings and must come back as numbers.
        JSONObject reply = JSON.parseObject(send("{\"businessCode\":\"listPbcUserPage\",\"pageNum\":\"1\",\"pageSize\":\"3\"}"));
        assertEquals(1, reply.getIntValue("pageNum"));
        assertEquals(3, reply.getIntValue("pageSize"));
    }
}
