/*
 * Saves and loads lists of strings as text files. readTxt returns a file's lines. readTxt_ joins
 * the lines and parses them as one bracketed, comma-separated list through StringToList01. Both
 * readers stop near 99960 characters, and a missing file or read error gives an empty or partial
 * list. write stores a list as Gson JSON in a time-named file under the app's files directory and
 * reports the outcome, with the path, through onResultClick, while the saveToFile overloads
 * overwrite a given path.
 */
package com.pelletro.poemscollection.Utils;

import com.pelletro.mylibrary.Utils01.TimeUtils;
import com.pelletro.poemscollection.PoemsApplication;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReadWriteFile {

    public static List<String> readTxt(String path){
        StringBuilder stringBuilder = new StringBuilder();
        List<String> mTxtContens = new ArrayList<>();
        try {
            File file = new File(path);
            if (file != null && file.exists()) {
                try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
                    String str = null;
                    // The cap is checked before appending, so the line that crosses it is kept:
                    // with 100-char lines each adding 101 chars, 990 lines reach 99990 and the
                    // 991st ends the loop.
                    while ((str = br.readLine()) != null) {
                        //截取字数
                        if (stringBuilder.toString().length() >= 99960) {
                            break;
                        }
                        stringBuilder.append(str);
                        stringBuilder.append("\n");
                        mTxtContens.add(str);
                    }
                    return mTxtContens;
                }
            }
        } catch (IOException e) {
        }
        // Reached for a missing path or an IOException, returning whatever lines were added before
        // the failure.
        return mTxtContens;
    }

    public static List<String> readTxt_(String path){
        StringBuilder stringBuilder = new StringBuilder();
        List<String> mTxtContens = new ArrayList<>();
        try {
            File file = new File(path);
            if (file != null && file.exists()) {
                try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
                    String str = null;
                    while ((str = br.readLine()) != null) {
                        //截取字数
                        if (stringBuilder.toString().length() >= 99960) {
                            break;
                        }
                        stringBuilder.append(str);
                        stringBuilder.append("\n");
                    }
                }
            }
        } catch (IOException e) {
        }
        // A missing or empty file gives an empty list: StringToList01 throws on fewer than 2 chars.
        if (stringBuilder.length() > 1) {
            // The joined text ends with a newline, so StringToList01 drops that instead of the
            // closing bracket; for example "[a, b]" becomes "[a, b]\n" and then the list a, b.
            mTxtContens = StringToList01(stringBuilder.toString());
        }
        return mTxtContens;
    }

    public static List<String> StringToList01(String str) {
        String inputString = str;
        // Drops the first and last characters, then strips every bracket and space, including
        // spaces inside elements; "[]" leaves "" and yields one empty-string element, and split
        // discards trailing empty pieces.
        inputString = inputString.substring(1, inputString.length() - 1);
        inputString = inputString.replace("[","");
        inputString = inputString.replace("]","");
        inputString = inputString.replace(" ","");
        String[] inputArray = inputString.split(",");
        List<String> stringList = new ArrayList<>();
        for (String s : inputArray) {
            stringList.add(s);
        }
        return stringList;
    }


    public static void write(List list,onResultClick click) {
        String filePath = PoemsApplication.getContext().getFilesDir() + "/datas";
        // The name comes only from the current time, so a later write that produces the same name
        // overwrites the earlier file.
        String fileName = TimeUtils.getCurrentTimeByDate(new Date()) + ".txt";

        File file = new File(filePath, fileName);
        if (!file.exists()) {
            File fileParent = new File(file.getParent());
            fileParent.mkdirs();
            try {
                // A failed create is only printed; the FileWriter below still tries to open the
                // file and reports failure through the callback.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try (BufferedWriter bf = new BufferedWriter(new FileWriter(file.getAbsoluteFile()))) {
            bf.write(new Gson().toJson(list));
            bf.close();
            System.out.println("文件已成功更新！");
            click.result(true,file.getAbsolutePath());
        } catch (IOException e) {
            System.err.println("写入文件时发生错误：" + e.getMessage());
            click.result(false,file.getAbsolutePath());
        }
    }

    // 将 List 写入文件
    public static void saveToFile(List list, String filePath) {
        // FileWriter truncates an existing file and fails if the parent directory is missing; the
        // error is printed, not passed back.
        File file = new File(filePath);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(list.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 将字符串写入文件
    public static void saveToFile(String str, String filePath) {
        File file = new File(filePath);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(str);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Callback for write: receives whether the JSON was written, and the target file's absolute
     * path in both cases.
     */
    public interface onResultClick{
        void result(boolean b,String path);
    }
}
