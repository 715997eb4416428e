package com.galsarix.stams.service.inter;

import java.io.File;

/**
 * FileName:IFtpService.java
 */
public interface IFtpService {

	/**
	 * 连接ftp服务器下载文件
	 */
    void downloadDataFile();

	/**
	 * 解析账户文件
	 */
	Object analysisAccountDataFile(File dataFile, Class _class);

	/**
	 * 解析客户文件
	 */
	Object analysisClientDataFile(File dataFile, Class _class);

	/**
	 * 解析印章文件
	 */
	Object analysisSealDataFile(File dataFile, Class _class);

	/**
	 * 解析人行文件
	 */
	Object analysisPbcDataFile(File dataFile, Class _class);

	/**
	 * ftp客户端下户拉取数据到数据库
	 */
    void excuteDataInDbTask();
}
