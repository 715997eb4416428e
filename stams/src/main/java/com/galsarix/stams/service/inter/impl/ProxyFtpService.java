/*
 * Loads bank data files into the database and records the outcome of each load in the data_source
 * table. downloadDataFile and excuteDataInDbTask each start a background thread and return at
 * once. The first fetches files through FtpUtils. The second scans the local folder FTP_PATH and
 * sends each file, by its name prefix, to one of four analysis methods. Each analysis method
 * parses its file, upserts every row by its key, renames the file so later scans skip it, and
 * writes a completed or error state for its data-source type. All database work goes through the
 * inherited baseDao.
 */
package com.galsarix.stams.service.inter.impl;

import com.galsarix.stams.po.common.ResultDto;
import com.galsarix.stams.po.task.BankAccountDataDto;
import com.galsarix.stams.po.task.BankClientDataDto;
import com.galsarix.stams.po.task.BankSealDataDto;
import com.galsarix.stams.po.task.PBCAccountDataDto;
import com.galsarix.stams.po.yearcheck.DataSourceDto;
import com.galsarix.stams.service.common.BaseService;
import com.galsarix.stams.service.inter.IFtpService;
import com.galsarix.stams.util.Constant;
import com.galsarix.stams.util.DateUtil;
import com.galsarix.stams.util.ExcelUtil;
import com.galsarix.stams.util.FtpUtils;
import com.galsarix.stams.util.ProperUtil;
import com.galsarix.stams.util.TxtUtil;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("proxyFtpService")
@Transactional(propagation = Propagation.SUPPORTS, readOnly = true, rollbackFor = Exception.class)
public class ProxyFtpService extends BaseService implements IFtpService {
	private final static Logger logger = LoggerFactory.getLogger(ProxyFtpService.class);
	
	
	/**
	 * This is read once, when the bean instance is created. It is both the folder scanned for
	 * input and the prefix of each renamed file's new path.
	 */
	private final String FTP_PATH = ProperUtil.getValue("ftp.properties", "local.path"); //本地数据文件存放目录
	
	/**
	 * 修改表：data_source 中DS_STATE,LAST_UPDATE_DES,LAST_UPDATE_TIME 字段
	 * 数据源类型：1人行账户,2行内账户,3验印账户,4行内客户；状态：2成功,3失败*/
	private int updateDataSource(String dsState,String lastUpdateTime, String dsType, String lastUpdateDes) {
		// Only these four fields are set on a fresh DTO. The returned int is whatever
		// baseDao.updateObject reports, and every caller in this class ignores it.
		DataSourceDto dataSource = new DataSourceDto();
		dataSource.setDsState(dsState);
		dataSource.setLastUpdateTime(lastUpdateTime);
		dataSource.setDsType(dsType);
		dataSource.setLastUpdateDes(lastUpdateDes);
		return baseDao.updateObject("datasource.updateDataSource", dataSource);
	}
	

	@Override
	public void downloadDataFile() {
		// The download runs on a new, unmanaged thread, so this method returns before any download
		// starts, and exceptions thrown there never reach the caller.
		DownFileThread downThread = new DownFileThread();
		Thread thread = new Thread(downThread);
		thread.start(); //当对象里面的线程start方法启动时，就会执行线程类里面的run方法
	}
	
	
	class DownFileThread implements Runnable {
		@Override
		public void run() {
			// Fetches the value of datasource.queryMinlastUpdateTime. The cast means the value
			// must be a java.sql.Date or null; anything else throws ClassCastException and ends
			// the thread.
			java.sql.Date lastUpdateTime = (java.sql.Date)baseDao.queryObject("datasource.queryMinlastUpdateTime");
			// With no stored time, the code falls back to time zero (the epoch), so
			// FtpUtils.downloadFile always receives a non-null date.
			lastUpdateTime = lastUpdateTime == null ? new java.sql.Date(0):lastUpdateTime;
			logger.info("\u5f00\u59cb\u4e0b\u8f7dftp\u670d\u52a1\u5668\u6587\u4ef6\u4efb\u52a1");
			FtpUtils.downloadFile(lastUpdateTime);
		}
	}

	
    /**
     * 读取数据文件数据到数据库
     * */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public Object analysisAccountDataFile(File file, Class type) {
		
		// The success flag is set only at the end of the normal path; the catch path returns with
		// just the failure message.
		ResultDto result = new ResultDto();
		
		int updateCount = 0;
		int insertCount = 0;
		try {
			logger.info("--->>>\u5f00\u59cb\u8bfb\u53d6\u884c\u5185\u8d26\u6237\u6570\u636e\u6587\u4ef6{}\u6570\u636e", file.getName());
			// TxtUtil parses the text file into objects of the given type; the cast assumes type
			// is BankAccountDataDto.class, which is what the dispatcher passes.
			List<BankAccountDataDto> accountList = (List<BankAccountDataDto>) TxtUtil.readTxtFile(file.getPath(), type);
			logger.info("\u8bfb\u53d6\u6587\u4ef6{}\u6570\u636e\u7ed3\u675f,\u8bfb\u53d6\u5230{}\u6761\u6570\u636e,\u5f00\u59cb\u5bfc\u5165\u884c\u5185\u8d26\u6237\u4fe1\u606f\u5230\u6570\u636e\u5e93", file.getName(), accountList.size());
			if(accountList != null && accountList.size() >= 0) {
				for(Object obj : accountList) {
					BankAccountDataDto account = (BankAccountDataDto)obj;
					// Upsert keyed on account number: the lookup decides whether the file's row
					// updates an existing record or is inserted as a new one.
					BankAccountDataDto tempAccount = this.baseDao.queryObject("system.task.ftp.queryAccountForAccountCode", account.getAccountNo());
					// Example: a file of 5 rows where 2 account numbers already exist ends with
					// updateCount 2 and insertCount 3.
					if(tempAccount != null) {
						updateCount++;
						//更新行内账户
						this.baseDao.updateObject("system.task.ftp.updateAccount", account);
					}else {
						//新增行内账户
						insertCount++;
						this.baseDao.insertObject("system.task.ftp.insertAccount", account);
					}
				}
			}
			
			/*
			 * 读取数据完毕后，将文件夹下该文件重命名，前面加当前时间戳再+文件名，以后就不会再读取
			 * */
			file.renameTo(new File(FTP_PATH + new Date().getTime()+file.getName()));
			
			// The message built from both counts is also stored as the data-source description for
			// DATASOURCE_ACCOUNT_TYPE.
			result.setMessage("\u65b0\u589e"+insertCount+"\u6761\u6570\u636e\uff0c\u66f4\u65b0"+updateCount+"\u6761\u6570\u636e");
			// The completed state is written only after every row is written and the rename call
			// returns; any earlier exception skips this line and goes to the catch.
			updateDataSource(Constant.DataSourceState.DATASOURCE_STATE_COMPLETED,DateUtil.getCurrentDateTimeStr(),Constant.DataSourceType.DATASOURCE_ACCOUNT_TYPE,result.getMessage());
				
		}catch(Exception e) {
			String remarkMsg = "\u5bfc\u5165\u884c\u5185\u8d26\u6237\u4fe1\u606f\u5230\u672c\u7cfb\u7edf\u5931\u8d25";
			logger.error(remarkMsg,e);
			// On any exception, type 2 is marked state 3 (failed) with a fixed message; the
			// exception is logged, not rethrown, and the result reports the failure.
			updateDataSource(Constant.DataSourceState.DATASOURCE_STATE_ERROR,DateUtil.getCurrentDateTimeStr(),Constant.DataSourceType.DATASOURCE_ACCOUNT_TYPE,remarkMsg);
			result.setMessage(remarkMsg);
			return result;
		}
		
		// Rebuilds the same counts message and flags success; this is reached only when the try
		// block completes.
		result.setMessage("\u65b0\u589e"+insertCount+"\u6761\u6570\u636e\uff0c\u66f4\u65b0"+updateCount+"\u6761\u6570\u636e");
		result.setSuccess(true);
		
		return result;
	}
	

	@Override
	public Object analysisClientDataFile(File file, Class type) {
		
		// Same flow as analysisAccountDataFile, keyed on client number and recorded under
		// DATASOURCE_CLIENT_TYPE.
		ResultDto result = new ResultDto();
		int updateCount = 0;
		int insertCount = 0;
		try {
			logger.info("\u5f00\u59cb\u8bfb\u53d6\u884c\u5185\u5ba2\u6237\u6570\u636e\u6587\u4ef6{}\u6570\u636e", file.getName());
			// Client files are text files, parsed by TxtUtil like account files.
			List<BankClientDataDto> clientList = (List<BankClientDataDto>)TxtUtil.readTxtFile(file.getPath(), type);
			logger.info("\u8bfb\u53d6\u6587\u4ef6{}\u6570\u636e\u7ed3\u675f,\u8bfb\u53d6\u5230{}\u6761\u6570\u636e,\u5f00\u59cb\u5bfc\u5165\u884c\u5185\u5ba2\u6237\u4fe1\u606f\u5230\u6570\u636e\u5e93", file.getName(), clientList.size());
			if(clientList != null && clientList.size() >= 0) {
				for(Object obj : clientList) {
					BankClientDataDto client = (BankClientDataDto)obj;
					// A client is matched by getClientNo. A hit updates the stored client, and a
					// miss inserts a new one and increments insertCount.
					BankClientDataDto bankClient = this.baseDao.queryObject("system.task.ftp.queryClientForClientCode", client.getClientNo());
					if(bankClient != null) {
						updateCount++;
						//更新行内客户
						this.baseDao.updateObject("system.task.ftp.updateClient", client);
					}else {
						//新增行内客户
						insertCount++;
						this.baseDao.insertObject("system.task.ftp.insertClient", client);
					}
				}
			}
			
			/*
			 * 读取数据后，将文件夹下该文件重命名，前面加当前时间戳再+文件名，这样子以后就不会再被读取。
			 * */
			file.renameTo(new File(FTP_PATH + new Date().getTime()+file.getName()));
			
			// On success, the completed state is written with the counts message for the client
			// data source.
			result.setMessage("\u65b0\u589e"+insertCount+"\u6761\u6570\u636e\uff0c\u66f4\u65b0"+updateCount+"\u6761\u6570\u636e");
			updateDataSource(Constant.DataSourceState.DATASOURCE_STATE_COMPLETED,DateUtil.getCurrentDateTimeStr(),Constant.DataSourceType.DATASOURCE_CLIENT_TYPE,result.getMessage());
				
		}catch(Exception e) {
			String remarkMsg = "\u5bfc\u5165\u884c\u5185\u5ba2\u6237\u4fe1\u606f\u5230\u672c\u7cfb\u7edf\u5931\u8d25";
			logger.error(remarkMsg,e);
			// On failure, type 4 is marked state 3; the exception is not rethrown, and the result
			// reports the failure.
			updateDataSource(Constant.DataSourceState.DATASOURCE_STATE_ERROR,DateUtil.getCurrentDateTimeStr(),Constant.DataSourceType.DATASOURCE_CLIENT_TYPE,remarkMsg);
			result.setMessage(remarkMsg);
			return result;
		}
		
		result.setMessage("\u65b0\u589e"+insertCount+"\u6761\u6570\u636e\uff0c\u66f4\u65b0"+updateCount+"\u6761\u6570\u636e");
		result.setSuccess(true);
		
		return result;
	}

	@Override
	public Object analysisSealDataFile(File file, Class type) {
		// Follows the account flow, but reads a spreadsheet through ExcelUtil.getExcel and records
		// results under DATASOURCE_SEAL_TYPE.
		ResultDto result = new ResultDto();
		int updateCount = 0;
		int insertCount = 0;
		try {
			logger.info("\u5f00\u59cb\u8bfb\u53d6\u9a8c\u5370\u8d26\u6237\u6570\u636e\u6587\u4ef6{}\u6570\u636e", file.getName());
			List<BankSealDataDto> sealList = (List<BankSealDataDto>)ExcelUtil.getExcel(file.getPath(), type);
			logger.info("\u8bfb\u53d6\u6587\u4ef6{}\u6570\u636e\u7ed3\u675f,\u8bfb\u53d6\u5230{}\u6761\u6570\u636e,\u5f00\u59cb\u5bfc\u5165\u9a8c\u5370\u8d26\u6237\u4fe1\u606f\u5230\u6570\u636e\u5e93", file.getName(), sealList.size());
			if(sealList != null && sealList.size() >= 0) {
				for(Object obj : sealList) {
					BankSealDataDto account = (BankSealDataDto)obj;
					// Seal rows are matched by account number through
					// queryAccountSealForAccountCode; a null result counts the row as new.
					BankSealDataDto bankSeal = this.baseDao.queryObject("system.task.ftp.queryAccountSealForAccountCode", account.getAccountNo());
					if(bankSeal != null) {
						updateCount++;
						//更新验印账户
						this.baseDao.insertObject("system.task.ftp.updateAccountSeal", account);
					}else {
						//新增验印账户
						insertCount++;
						this.baseDao.insertObject("system.task.ftp.insertAccountSeal", account);
					}
				}
			}
			
			// The timestamp prefix means the renamed file no longer starts with SEAL, so the
			// folder scan will not pick it up again.
			file.renameTo(new File(FTP_PATH + new Date().getTime()+file.getName()));
			
			result.setMessage("\u65b0\u589e"+insertCount+"\u6761\u6570\u636e\uff0c\u66f4\u65b0"+updateCount+"\u6761\u6570\u636e");
			updateDataSource(Constant.DataSourceState.DATASOURCE_STATE_COMPLETED,DateUtil.getCurrentDateTimeStr(),Constant.DataSourceType.DATASOURCE_SEAL_TYPE,result.getMessage());
 			
		}catch (Exception e) {
			String remarkMsg = "\u5bfc\u5165\u9a8c\u5370\u8d26\u6237\u4fe1\u606f\u5230\u672c\u7cfb\u7edf\u5931\u8d25";
			logger.error(remarkMsg,e);
			// On failure, type 3 is marked state 3; the exception is not rethrown, and the result
			// reports the failure.
			updateDataSource(Constant.DataSourceState.DATASOURCE_STATE_ERROR,DateUtil.getCurrentDateTimeStr(),Constant.DataSourceType.DATASOURCE_SEAL_TYPE,remarkMsg);
			result.setMessage(remarkMsg);
			return result;
		}
		
		result.setMessage("\u65b0\u589e"+insertCount+"\u6761\u6570\u636e\uff0c\u66f4\u65b0"+updateCount+"\u6761\u6570\u636e");
		result.setSuccess(true);
		
		return result;
	}

	@Override
	public Object analysisPbcDataFile(File file, Class type) {
		// Same spreadsheet-based flow as analysisSealDataFile, for the DATASOURCE_PBC_TYPE data
		// source.
		ResultDto result = new ResultDto();
		int updateCount = 0;
		int insertCount = 0;
		try {
			logger.info("\u5f00\u59cb\u8bfb\u53d6\u4eba\u884c\u8d26\u6237\u6570\u636e\u6587\u4ef6{}\u6570\u636e", file.getName());
			List<PBCAccountDataDto> accountList = (List<PBCAccountDataDto>)ExcelUtil.getExcel(file.getPath(), type);
			logger.info("\u8bfb\u53d6\u6587\u4ef6{}\u6570\u636e\u7ed3\u675f,\u8bfb\u53d6\u5230{}\u6761\u6570\u636e,\u5f00\u59cb\u5bfc\u5165\u4eba\u884c\u8d26\u6237\u4fe1\u606f\u5230\u6570\u636e\u5e93", file.getName(), accountList.size());
			if(accountList != null && accountList.size() >= 0) {
				for(Object obj : accountList) {
					PBCAccountDataDto account = (PBCAccountDataDto)obj;
					// Keyed on account number through queryPBCAccountForAccountCode; found rows go
					// to updatePBCAccount and the rest to insertPBCAccount.
					PBCAccountDataDto pbcAccount = this.baseDao.queryObject("system.task.ftp.queryPBCAccountForAccountCode", account.getAccountNo());
					if(pbcAccount != null) {
						updateCount++;
						//更新人行账户
						this.baseDao.updateObject("system.task.ftp.updatePBCAccount", account);
					}else {
						//新增人行账户
						insertCount++;
						this.baseDao.insertObject("system.task.ftp.insertPBCAccount", account);
					}
				}
			}
			
			// The rename happens before the completed state is written. If writing the state then
			// throws, the catch records an error, but the file has already been set aside and will
			// not be read again.
			file.renameTo(new File(FTP_PATH + new Date().getTime()+file.getName()));
			
			result.setMessage("\u65b0\u589e"+insertCount+"\u6761\u6570\u636e\uff0c\u66f4\u65b0"+updateCount+"\u6761\u6570\u636e");
			updateDataSource(Constant.DataSourceState.DATASOURCE_STATE_COMPLETED,DateUtil.getCurrentDateTimeStr(),Constant.DataSourceType.DATASOURCE_PBC_TYPE,result.getMessage());
 			
		}catch (Exception e) {
			String remarkMsg = "\u5bfc\u5165\u4eba\u884c\u8d26\u6237\u4fe1\u606f\u5230\u672c\u7cfb\u7edf\u5931\u8d25";
			logger.error(remarkMsg,e);
			// On failure, type 1 is marked state 3; the exception is not rethrown, and the result
			// reports the failure.
			updateDataSource(Constant.DataSourceState.DATASOURCE_STATE_ERROR,DateUtil.getCurrentDateTimeStr(),Constant.DataSourceType.DATASOURCE_PBC_TYPE,remarkMsg);
			result.setMessage(remarkMsg);
			return result;
		}
		
		result.setMessage("\u65b0\u589e"+insertCount+"\u6761\u6570\u636e\uff0c\u66f4\u65b0"+updateCount+"\u6761\u6570\u636e");
		result.setSuccess(true);
		
		return result;
	}

	
	@Override
	public void excuteDataInDbTask() {
		// Like downloadDataFile, the import runs on its own thread, and this method returns at
		// once with no result.
		ImportBankCoreDataThread importBankCoreDataThread = new ImportBankCoreDataThread();
		Thread thread = new Thread(importBankCoreDataThread);
		thread.start(); //当对象里面的线程start方法启动时，就会执行线程类里面的run方法
		
	}
	
	//读取本地文件行内数据源task
	class ImportBankCoreDataThread implements Runnable {

		@Override
		public void run() {
			logger.info("\u5f00\u59cb\u8bfb\u53d6\u672c\u5730\u6587\u4ef6\u6570\u636e\u5bfc\u5165\u6570\u636e\u5e93\u4efb\u52a1");
			// FTP_PATH is the only folder read; nested folders are never descended into.
			File file=new File(FTP_PATH);
			// When FTP_PATH exists but is a plain file, the inner check fails and the method ends
			// without writing any state.
			if(file.exists()) { //判断文件夹是否存在 ，存在则读取下面的全部文件并导入数据库
				if(file.isDirectory()) { //判断File对象代表的文件是否是一个目录,如果是则遍历下面
					logger.info(file.getName()+"\u662f\u6587\u4ef6\u5939\uff0c\u5c06\u8bfb\u53d6\u8be5\u6587\u4ef6\u5939\u4e0b\u7684\u6587\u4ef6\uff0c\u5b50\u6587\u4ef6\u5939\u4e0d\u53d7\u5f71\u54cd\u3002");
					// File.listFiles gives no guaranteed order, so the four kinds of file may be
					// imported in any order.
					File[] files=file.listFiles(); //获取这个文件夹的所有子文件然后遍历
					// Each file is tested against four distinct prefixes, so at most one analysis
					// method runs per file. Names that match none, such as already-renamed files,
					// are skipped. The analysis methods catch their own exceptions, so one bad
					// file does not stop the loop.
					for(File childFile:files) { //按文件前缀来区分数据源
						//年检管理 数据源类型
						//1人行账户,2行内账户,3验印账户,4行内客户
						DataSourceDto dataSource = new DataSourceDto();
						// The calls go through ProxyFtpService.this because this code runs inside
						// the inner Runnable. Each returned result is discarded, so the outcomes
						// live only in the data_source rows and the logs.
						if(childFile.getName().startsWith("PBC")){
							ProxyFtpService.this.analysisPbcDataFile(childFile, PBCAccountDataDto.class); //人行账户
						}
						if(childFile.getName().startsWith("ACC")){
							ProxyFtpService.this.analysisAccountDataFile(childFile, BankAccountDataDto.class); //行内账户
						}
						if(childFile.getName().startsWith("CLIENT")){
							ProxyFtpService.this.analysisClientDataFile(childFile, BankClientDataDto.class); //行内客户
						}
						if(childFile.getName().startsWith("SEAL")) {
							ProxyFtpService.this.analysisSealDataFile(childFile,BankSealDataDto.class); //验印账户
						}
					}
					//当读取以上四种文件完毕，修改数据源状态为2成功
					DataSourceDto dataSource = new DataSourceDto();
					// One bulk state update runs after the loop, however the individual files
					// fared. beforeState carries DATASOURCE_STATE_IN_EXECUTION alongside the new
					// state for the mapped statement to use.
					dataSource.setDsState(Constant.DataSourceState.DATASOURCE_STATE_COMPLETED); //2为成功
					dataSource.setBeforeState(Constant.DataSourceState.DATASOURCE_STATE_IN_EXECUTION);
					dataSource.setLastUpdateTime(DateUtil.getCurrentDateTimeStr());
					dataSource.setLastUpdateDes("\u6682\u65e0\u9700\u8981\u5bfc\u5165\u7684\u6570\u636e\u3002");
					baseDao.updateObject("datasource.updateDataSourceState", dataSource);
					return;
				}
			}
			else { //不存在，记录失败状态
				// Missing folder: the error state and a description naming FTP_PATH are written
				// through the same bulk statement, with no beforeState and no update time set.
				logger.error("\u8bfb\u53d6\u7684\u6587\u4ef6\u5939{}\u4e0d\u5b58\u5728", FTP_PATH);
				DataSourceDto dataSource = new DataSourceDto();
				dataSource.setDsState(Constant.DataSourceState.DATASOURCE_STATE_ERROR);
				dataSource.setLastUpdateDes("\u8bfb\u53d6\u7684\u6587\u4ef6\u5939"+FTP_PATH+"\u4e0d\u5b58\u5728,\u8bf7\u8054\u7cfb\u5f00\u53d1\u4eba\u5458\u914d\u7f6e\u4fdd\u5b58\u6570\u636e\u6e90\u6587\u4ef6\u672c\u5730\u76ee\u5f55");
				baseDao.updateObject("datasource.updateDataSourceState", dataSource);
				return;
			}
			
		}
		
	}


}
