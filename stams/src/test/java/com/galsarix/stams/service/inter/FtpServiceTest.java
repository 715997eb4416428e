/*
 * Exercises the FTP service against real files. It uses a test-local Apache FtpServer for the
 * download, the directory named by local.path in ftp.properties for imports, and a JdbcTemplate
 * for checking the rows written. Each test instance gets a nanoTime-based key that is embedded in
 * every file name and record. This lets removeFiles delete only that test's files afterwards, and
 * lets count queries pick out its rows. Service calls whose effects appear later are checked
 * through await.
 */
package com.galsarix.stams.service.inter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galsarix.stams.po.common.ResultDto;
import com.galsarix.stams.po.task.BankAccountDataDto;
import com.galsarix.stams.po.task.PBCAccountDataDto;
import com.galsarix.stams.util.ProperUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.sql.DataSource;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class FtpServiceTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Autowired
	private IFtpService ftpService;

	@Autowired
	private DataSource dataSource;

	/**
	 * JUnit creates a new instance for each test method, so each test gets its own key.
	 */
	private final String key = "F" + System.nanoTime() % 1000000000L;

	private final File localDir = new File(ProperUtil.getValue("ftp.properties", "local.path"));

	/**
	 * Writes the line in GBK with no trailing newline, so the file length equals the encoded byte
	 * count. For the ASCII-only key that count is key.length(), which the download test compares
	 * against.
	 */
	private File text(File dir, String name, String line) throws Exception {
		File file = new File(dir, name);
		Files.write(file.toPath(), line.getBytes("GBK"));
		return file;
	}

	/**
	 * Row 0 holds a single header cell and row 1 holds the given cells in order. The import tests
	 * expect exactly one record from each workbook.
	 */
	private File excel(String name, String... cells) throws Exception {
		File file = new File(localDir, name);
		// Try-with-resources closes the workbook and the stream after write, so the file is
		// complete before the service reads it.
		try (XSSFWorkbook book = new XSSFWorkbook(); OutputStream out = new FileOutputStream(file)) {
			book.createSheet().createRow(0).createCell(0).setCellValue("表头");
			Row row = book.getSheetAt(0).createRow(1);
			for (int i = 0; i < cells.length; i++) {
				row.createCell(i).setCellValue(cells[i]);
			}
			book.write(out);
		}
		return file;
	}

	private int count(String sql, Object... args) {
		return new JdbcTemplate(dataSource).queryForObject(sql, Integer.class, args);
	}

	/**
	 * Polls up to 150 times with a 100 ms sleep between tries, about 15 seconds, then returns one
	 * final check. A condition already true returns at once.
	 */
	private boolean await(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 150 && !done.call(); i++) {
			Thread.sleep(100);
		}
		return done.call();
	}

	@After
	public void removeFiles() {
		// Matches names containing the key anywhere, so renamed copies such as a digit prefix plus
		// ACC plus key are removed too. The result of delete is ignored.
		for (File file : localDir.listFiles((dir, name) -> name.contains(key))) {
			file.delete();
		}
	}

	@Test
	public void downloadFetchesTheRemoteFiles() throws Exception {
		localDir.mkdirs();
		text(tmp.getRoot(), "DL" + key + ".txt", key);
		FtpServerFactory factory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		// Port, user name, password and home directory are fixed here. The download reaches this
		// server only if the service's own FTP settings name the same ones.
		listener.setPort(2121);
		factory.addListener("default", listener.createListener());
		BaseUser user = new BaseUser();
		user.setName("stams");
		user.setPassword("stams");
		user.setHomeDirectory(tmp.getRoot().getPath());
		factory.getUserManager().save(user);
		FtpServer server = factory.createServer();
		server.start();
		try {
			ftpService.downloadDataFile();
			File fetched = new File(localDir, "DL" + key + ".txt");
			// Comparing length rather than existence passes only once all key.length() bytes have
			// arrived.
			assertTrue(await(() -> fetched.length() == key.length()));
		} finally {
			// Stopping the server in finally frees port 2121 even when the assertion fails.
			server.stop();
		}
	}

	@Test
	public void taskImportsEachKindOfFile() throws Exception {
		localDir.mkdirs();
		// The name prefixes PBC, ACC, CLIENT and SEAL decide the target table; each is checked in
		// its own table below. The text files use pipe-separated fields.
		File[] files = { excel("PBC" + key + ".xlsx", key, "B01", "某银行", "存款人", "110000", "人行户", "基本存款账户", "01", "J01", "2020-01-01", "", "正常"),
				text(localDir, "ACC" + key + ".txt", key + "|C" + key + "|行内户"),
				text(localDir, "CLIENT" + key + ".txt", "C" + key + "|行内客户"),
				excel("SEAL" + key + ".xlsx", key, "验印户") };
		ftpService.excuteDataInDbTask();
		// Waits until all four files have been removed and four data_source rows show state 2 with
		// the one-added, zero-updated message.
		assertTrue(await(() -> !files[0].exists() && !files[1].exists() && !files[2].exists() && !files[3].exists()
				&& count("SELECT COUNT(*) FROM data_source WHERE DS_STATE = '2' AND LAST_UPDATE_DES = '新增1条数据，更新0条数据'") == 4));
		assertEquals(1, count("SELECT COUNT(*) FROM PBC_ACCOUNT WHERE ACCOUNT_NO = ? AND ACCOUNT_NAME = '人行户'", key));
		assertEquals(1, count("SELECT COUNT(*) FROM BANK_ACCOUNT WHERE ACCOUNT_NO = ? AND ACCOUNT_NAME = '行内户'", key));
		assertEquals(1, count("SELECT COUNT(*) FROM BANK_CLIENT WHERE CLIENT_NO = ? AND CLIENT_NAME = '行内客户'", "C" + key));
		assertEquals(1, count("SELECT COUNT(*) FROM SEAL_ACCOUNT WHERE ACCOUNT_NO = ? AND ACCOUNT_NAME = '验印户'", key));
	}

	@Test
	public void secondImportUpdatesAndEachFileIsRenamed() throws Exception {
		localDir.mkdirs();
		// The first import adds one row. Afterwards the original name is gone and exactly one file
		// named with a digit prefix before ACC plus key remains, as the regex checks.
		File file = text(localDir, "ACC" + key + ".txt", key + "|C1|旧名");
		assertEquals("新增1条数据，更新0条数据", ((ResultDto) ftpService.analysisAccountDataFile(file, BankAccountDataDto.class)).getMessage());
		assertFalse(file.exists());
		assertEquals(1, localDir.listFiles((dir, name) -> name.matches("\\d+ACC" + key + "\\.txt")).length);
		// Rewriting the same file name with a new account name makes the second import update the
		// row matched by account number instead of adding another.
		text(localDir, file.getName(), key + "|C1|新名");
		assertEquals("新增0条数据，更新1条数据", ((ResultDto) ftpService.analysisAccountDataFile(file, BankAccountDataDto.class)).getMessage());
		assertEquals(1, count("SELECT COUNT(*) FROM BANK_ACCOUNT WHERE ACCOUNT_NO = ? AND ACCOUNT_NAME = '新名'", key));
	}

	@Test
	public void unreadableFileMarksTheSourceFailed() throws Exception {
		// The file has an .xlsx name but plain text content. The service is expected to record a
		// data_source row of type 1 with state 3 and not throw to the caller.
		ftpService.analysisPbcDataFile(text(tmp.getRoot(), "PBC" + key + ".xlsx", "不是Excel"), PBCAccountDataDto.class);
		assertEquals(1, count("SELECT COUNT(*) FROM data_source WHERE DS_TYPE = '1' AND DS_STATE = '3'"));
	}
}
