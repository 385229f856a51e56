/*
 * Writes rows of strings with jxl into one sheet as text cells, with column c and row r from the
 * list indices. Success or failure comes back as a boolean instead of an exception.
 */
package com.app.unit;

import java.io.File;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

public class ExcelUtil {

	/**
	 * 把 rows 写成 path 处的 .xls：一个工作表，每个内层 List 一行，依次一格一个
	 */
	public static boolean createExcel(String path, List<List<String>> rows) {
		try {
			WritableWorkbook book = Workbook.createWorkbook(new File(path));
			WritableSheet sheet = book.createSheet("物流汇总", 0);
			for (int r = 0; r < rows.size(); r++) {
				List<String> row = rows.get(r);
				for (int c = 0; c < row.size(); c++)
					sheet.addCell(new Label(c, r, row.get(c) == null ? "" : row.get(c)));
			}
			book.write();
			book.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure is printed and reported to the caller only as false.
			return false;
		}
	}
}
