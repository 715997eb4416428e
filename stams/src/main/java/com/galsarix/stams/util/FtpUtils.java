/*
 * Downloads into a local directory each file in one remote FTP directory whose server timestamp is
 * later than a given time, and returns how many transfers succeeded. Host, port, credentials and
 * both paths are read from ftp.properties on every call. The method connects, checks the reply
 * code and login, switches to passive binary mode, enters the remote directory and fetches
 * matching files one at a time. Every exit from the try block, whether an early return or an
 * exception, passes through the finally block that disconnects.
 */
package com.galsarix.stams.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * FTP工具类，服务器配置在ftp.properties
 */
public class FtpUtils {
	protected final static Logger logger = LoggerFactory.getLogger(FtpUtils.class);
	private final static String FTP_PROPERTIES = "ftp.properties";

	/**
	 * 下载FTP服务器远程目录下修改时间晚于since的文件到本地目录local.path
	 * @param since 起始时间
	 * @return 下载成功的文件数
	 */
	public static int downloadFile(java.sql.Date since) {
		String host = ProperUtil.getValue(FTP_PROPERTIES, "ftp.host");
		String port = ProperUtil.getValue(FTP_PROPERTIES, "ftp.port");
		String remotePath = ProperUtil.getValue(FTP_PROPERTIES, "ftp.remote.path");
		String localPath = ProperUtil.getValue(FTP_PROPERTIES, "local.path");
		int count = 0;
		FTPClient ftp = new FTPClient();
		try {
			ftp.setConnectTimeout(10000);
			// A missing or non-numeric ftp.port makes parseInt throw here; the catch below logs it
			// and 0 is returned.
			ftp.connect(host, Integer.parseInt(port));
			if (!FTPReply.isPositiveCompletion(ftp.getReplyCode())
					|| !ftp.login(ProperUtil.getValue(FTP_PROPERTIES, "ftp.username"), ProperUtil.getValue(FTP_PROPERTIES, "ftp.password"))) {
				logger.error("--->>FTP服务器[{}:{}]连接或登录失败<<---", host, port);
				// The finally block still runs after this early return, but the summary log at the
				// end is skipped.
				return count;
			}
			ftp.enterLocalPassiveMode();
			ftp.setFileType(FTP.BINARY_FILE_TYPE);
			if (!ftp.changeWorkingDirectory(remotePath)) {
				logger.error("--->>FTP远程目录[{}]不存在<<---", remotePath);
				return count;
			}
			// Creates the directory if needed; mkdirs does nothing when it already exists.
			new File(localPath).mkdirs();
			for (FTPFile file : ftp.listFiles()) {
				// Directories and other non-file entries are skipped, and the time check is
				// strict: a file stamped exactly at since, to the millisecond, is not downloaded.
				if (!file.isFile() || file.getTimestamp().getTimeInMillis() <= since.getTime()) {
					continue;
				}
				File localFile = new File(localPath, file.getName());
				boolean done;
				// The stream is closed before done is checked, so a failed transfer's partial file
				// can be deleted. If opening the file throws, the remaining files are abandoned
				// and the count reached so far is returned.
				try (OutputStream out = new FileOutputStream(localFile)) {
					done = ftp.retrieveFile(file.getName(), out);
				}
				if (done) {
					count++;
					logger.info("--->>下载文件[{}]完成<<---", file.getName());
				} else {
					localFile.delete();
					logger.error("--->>下载文件[{}]失败<<---", file.getName());
				}
			}
			ftp.logout();
		} catch (Exception e) {
			logger.error("--->>下载FTP服务器[{}:{}]文件失败<<---", host, port, e);
		} finally {
			try {
				if (ftp.isConnected()) {
					ftp.disconnect();
				}
			} catch (Exception e) {
				logger.error("--->>断开FTP连接失败<<---", e);
			}
		}
		logger.info("--->>FTP文件下载结束，共下载[{}]个文件<<---", count);
		return count;
	}
}
