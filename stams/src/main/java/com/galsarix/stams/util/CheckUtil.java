/*
 * Decides whether this machine may run scheduled tasks by checking that the given IP is bound to
 * one of its network interfaces.
 */
package com.galsarix.stams.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * 定时任务执行权限检查
 */
public class CheckUtil {

	/**
	 * 本机某个网卡绑定了该ip时，本机有task执行权限
	 * @param ip 有权执行task的服务器ip
	 */
	public static boolean isTaskExcuteIp(String ip) throws UnknownHostException, SocketException {
		// getByName also accepts host names and throws UnknownHostException when resolution fails.
		// A null interface means no local interface holds the address.
		return NetworkInterface.getByInetAddress(InetAddress.getByName(ip)) != null;
	}
}
