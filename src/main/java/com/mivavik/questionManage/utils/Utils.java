/*
 * Small helpers for the app's data and UI code: they turn an Expand row into a leaf MainCategory,
 * write and read the app-private progress sync file, read a whole file as UTF-8 text, and find a
 * resource id by field name through reflection. The writer and the stream getter use the same
 * private file name, so the stream that getProgressSyncFileStream opens holds what writeToFile
 * last stored.
 */
package com.mivavik.questionManage.utils;

import android.content.Context;

import com.mivavik.nursingprep.data.db.model.MainCategory;
import com.mivavik.nursingprep.data.db.model.questions.Expand;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

public class Utils {

    private static final String PROGRESS_SYNC_FILE = "progressSyncFile.txt";

    /**
     * An expand row as a leaf MainCategory, as DataProvider.GetExpandsAsync builds it.
     */
    public static MainCategory getMainCategoryFromExpand(Expand expand) {
        return new MainCategory(expand.getParentId(), expand.getCategoryId(), "", "", expand.getSubCategoryName(),
                expand.getTableName(), "0", expand.getFreeQuestions(), expand.getTotalQuestions());
    }

    public static void writeToFile(String json, Context context) {
        // MODE_PRIVATE replaces any earlier content, so each call leaves only the latest JSON. An
        // IOException is printed and dropped, so the caller gets no sign that the write failed.
        try (FileOutputStream os = context.openFileOutput(PROGRESS_SYNC_FILE, Context.MODE_PRIVATE)) {
            os.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static InputStream getProgressSyncFileStream(Context context) {
        try {
            // Returns null when the file has never been written. The caller owns a returned stream
            // and must close it.
            return context.openFileInput(PROGRESS_SYNC_FILE);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    public static String readFromStringFile(File file) {
        try (InputStream is = new FileInputStream(file)) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int length;
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
            // A read error also ends in the empty-string return below, so a failed read and an
            // empty file give the same result.
            return new String(os.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The id of the resource field with this name in an R class, such as R.drawable.class; -1 if
     * there is none.
     */
    public static int getResId(String name, Class<?> rClass) {
        try {
            Field field = rClass.getDeclaredField(name);
            // For a static field, getInt ignores its argument. A missing name, a field that isn't
            // an int, or any other reflection error falls through to -1.
            return field.getInt(field);
        } catch (Exception e) {
            return -1;
        }
    }
}
