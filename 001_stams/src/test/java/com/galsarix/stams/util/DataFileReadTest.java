package com.galsarix.stams.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.galsarix.stams.po.task.PBCAccountDataDto;

public class DataFileReadTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void excelSkipsHeaderAndFillsFieldsInOrder() throws Exception {
		File file = folder.newFile("PBC20240101.xlsx");
		try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
			Row header = workbook.createSheet().createRow(0);
			header.createCell(0).setCellValue("账号");
			Row row = workbook.getSheetAt(0).createRow(1);
			row.createCell(0).setCellValue("6217000010001");
			row.createCell(1).setCellValue(10201);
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

}
