/*
 * Runs a TCP server that reads each request as a five-character length header followed by a GBK
 * body. The body is parsed as JSON and passed to ServiceBeanFactory.doService, and the reply goes
 * back in the same framing. main loads the Spring context, reads the port and blocks until the
 * listening channel closes. Each connection's pipeline runs FrameDecoder and then RequestHandler,
 * and the connection is closed once a reply has been flushed. The boss and worker groups are
 * created with the instance, and stop is the only method here that shuts them down.
 */
package com.galsarix.stams.netty;

import com.alibaba.fastjson.JSON;
import com.galsarix.stams.netty.factory.ServiceBeanFactory;
import com.galsarix.stams.util.ProperUtil;
import com.galsarix.stams.util.StringUtil;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.ByteToMessageDecoder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 启动类：加载 Spring 上下文，在 netty.properties 的端口上监听。
 * 报文格式（双向）：5 位补零的报文体字节长度 + GBK 报文体；请求体为 JSON 对象，businessCode 为业务编号。
 */
public class NettyServer {
    private static final Logger logger = LoggerFactory.getLogger(NettyServer.class);
    private static final Charset GBK = Charset.forName("GBK");

    private final ServiceBeanFactory serviceBeanFactory;
    /**
     * One boss thread accepts connections. workerGroup uses Netty's default thread count to run
     * the per-connection pipelines.
     */
    private final EventLoopGroup bossGroup = new NioEventLoopGroup(1);
    private final EventLoopGroup workerGroup = new NioEventLoopGroup();

    public NettyServer(ServiceBeanFactory serviceBeanFactory) {
        this.serviceBeanFactory = serviceBeanFactory;
    }

    public static void main(String[] args) throws InterruptedException {
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
        context.registerShutdownHook();
        // parseInt throws NumberFormatException if the value read for server.port is not a number,
        // and the server is then never started.
        int port = Integer.parseInt(ProperUtil.getValue("netty.properties", "server.port"));
        // Syncing on closeFuture keeps main blocked for as long as the listening channel stays
        // open.
        new NettyServer(context.getBean(ServiceBeanFactory.class)).start(port).closeFuture().sync();
    }

    public Channel start(int port) throws InterruptedException {
        ServerBootstrap bootstrap = new ServerBootstrap();
        bootstrap.group(bossGroup, workerGroup).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new FrameDecoder(), new RequestHandler());
                    }
                });
        // bind().sync() waits until the port is bound and throws if binding fails. The channel it
        // returns is the listening socket, not a client connection.
        Channel channel = bootstrap.bind(port).sync().channel();
        logger.info("服务已启动，监听端口：" + port);
        return channel;
    }

    public void stop() {
        bossGroup.shutdownGracefully();
        workerGroup.shutdownGracefully();
    }

    /**
     * 按 5 位长度头切出完整报文体
     */
    private static class FrameDecoder extends ByteToMessageDecoder {
        @Override
        protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) {
            // With fewer than five readable bytes the header is incomplete. Returning without
            // consuming anything keeps the bytes for the next read.
            if (in.readableBytes() < 5) {
                return;
            }
            // The header is read without moving the reader index, so a body that is not yet
            // complete can be retried later. For example, header 00012 gives length 12. A header
            // that is not digits makes parseInt throw, and exceptionCaught then closes the
            // connection.
            int length = Integer.parseInt(in.toString(in.readerIndex(), 5, GBK));
            // Waits until the whole frame of 5 + length bytes is buffered. The length counts GBK
            // bytes, not characters.
            if (in.readableBytes() < 5 + length) {
                return;
            }
            // Skipping 5 + length bytes after decoding puts the next frame, if one is buffered, at
            // the reader index.
            out.add(in.toString(in.readerIndex() + 5, length, GBK));
            in.skipBytes(5 + length);
        }
    }

    private class RequestHandler extends SimpleChannelInboundHandler<String> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, String body) throws Exception {
            logger.info("收到请求：" + body);
            // Any exception from parsing or from doService reaches exceptionCaught, which closes
            // the connection without a reply.
            Map<String, Object> params = JSON.parseObject(body);
            String reply = serviceBeanFactory.doService(params);
            // The header counts the GBK bytes of the reply, matching the request framing. A
            // two-character Chinese reply is 4 bytes, so the header is built from "4" with width 5
            // and fill "0".
            byte[] bytes = reply.getBytes(GBK);
            logger.info("应答数据：" + reply);
            // The CLOSE listener closes the connection as soon as the reply write completes.
            ctx.writeAndFlush(ctx.alloc().buffer().writeBytes(StringUtil.leftAdd(String.valueOf(bytes.length), 5, "0").getBytes(GBK)).writeBytes(bytes))
                    .addListener(ChannelFutureListener.CLOSE);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            logger.error("报文处理失败", cause);
            ctx.close();
        }
    }
}
