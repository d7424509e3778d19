package com.pelletro.poemscollection.Tools;

import com.pelletro.poemscollection.PoemsApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

/**
 * Reads the spreadsheets shipped in assets.
 */
public class NewSDK {

    /**
     * The rows of the first sheet of assets/label.xls, header row included, each as its cells'
     * contents.
     */
    public static List<List<String>> getExcelData(String label) throws IOException, BiffException {
        List<List<String>> rows = new ArrayList<>();
        try (InputStream in = PoemsApplication.getContext().getAssets().open(label + ".xls")) {
            Workbook workbook = Workbook.getWorkbook(in);
            Sheet sheet = workbook.getSheet(0);
            for (int r = 0; r < sheet.getRows(); r++) {
                List<String> row = new ArrayList<>();
                for (Cell cell : sheet.getRow(r)) {
                    row.add(cell.getContents());
                }
                rows.add(row);
            }
            workbook.close();
        }
        return rows;
    }
}
