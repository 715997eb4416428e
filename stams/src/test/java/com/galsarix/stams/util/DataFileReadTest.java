/*
 * Checks the two readers that turn data files into DTO lists, ExcelUtil for xlsx sheets and
 * TxtUtil for pipe-separated text, each filling the given class's fields column by column. Files
 * are written into a TemporaryFolder, which JUnit deletes after each test.
 */
package com.galsarix.stams.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.galsarix.stams.po.task.BankAccountDataDto;
import com.galsarix.stams.po.task.PBCAccountDataDto;

public class DataFileReadTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void excelSkipsHeaderAndFillsFieldsInOrder() throws Exception {
		File file = folder.newFile("PBC20240101.xlsx");
		// try-with-resources closes the workbook and stream, so the file is complete before
		// ExcelUtil reads it.
		try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
			Row header = workbook.createSheet().createRow(0);
			header.createCell(0).setCellValue("账号");
			Row row = workbook.getSheetAt(0).createRow(1);
			row.createCell(0).setCellValue("6217000010001");
			// A numeric cell, expected back as "10201" with no decimal part.
			row.createCell(1).setCellValue(10201);
			// Columns 2 to 4 get no cells, so branchName comes back as an empty string; the
			// full-width space (U+3000) in column 5 is expected to be removed from accountName.
			row.createCell(5).setCellValue("某某　商店");
			workbook.write(out);
		}
		List<?> list = ExcelUtil.getExcel(file.getPath(), PBCAccountDataDto.class);
		assertEquals(1, list.size());
		PBCAccountDataDto dto = (PBCAccountDataDto) list.get(0);
		assertEquals("6217000010001", dto.getAccountNo());
		assertEquals("10201", dto.getBranchCode());
		assertEquals("", dto.getBranchName());
		assertEquals("某某商店", dto.getAccountName());
	}

	@Test
	public void txtLineWithMoreColumnsThanFieldsFailsTheFile() throws Exception {
		File file = folder.newFile("ACC20240101.txt");
		// Lines are encoded in GBK; the first ends in a pipe, and the second has ten columns, more
		// than the DTO takes.
		Files.write(file.toPath(), ("6217000010001|C1|某某商店|1|20200101|0101|支行|1|\n"
				+ "6217000010002|C2|某某公司|1|20200101|0101|支行|1|20240101|备注\n").getBytes("GBK"));
		try {
			// fail sits inside the try but throws AssertionError, which is not a RuntimeException,
			// so the test passes only if readTxtFile itself throws.
			fail("read " + TxtUtil.readTxtFile(file.getPath(), BankAccountDataDto.class));
		} catch (RuntimeException expected) {
		}
	}

}
