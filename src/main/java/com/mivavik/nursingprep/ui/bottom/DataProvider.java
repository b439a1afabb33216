/*
 * Reads and writes the app's study data in two SQLite databases through greenDAO. The plain UI
 * database (NCLEXApp.file) holds categories, expands, the home page and user progress. The
 * encrypted content database (NCLEXApp.fileContent) holds questions, quizzes, terminology, links,
 * bullets and dictionary entries, plus its own copy of the progress table. The static readers open
 * a fresh connection with getDatabaseUI or getDatabaseContent, map a raw-SQL cursor into model
 * objects and close the database before returning. Progress writers change the UI copy, and the
 * question, terminology and bookmark writers repeat the statement on the content copy. Nested
 * AsyncTasks sync downloaded content records, upload progress and quiz state as JSON to Firebase
 * Storage under users/<uuid>/progressSyncFile.txt, and apply that file back.
 */
package com.mivavik.nursingprep.ui.bottom;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.mivavik.nursingprep.NCLEXApp;
import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.data.db.model.HelpSlide;
import com.mivavik.nursingprep.data.db.model.HomePage;
import com.mivavik.nursingprep.data.db.model.MainCategory;
import com.mivavik.nursingprep.data.db.model.questions.Bullet;
import com.mivavik.nursingprep.data.db.model.questions.Expand;
import com.mivavik.nursingprep.data.db.model.questions.Link;
import com.mivavik.nursingprep.data.db.model.questions.Question;
import com.mivavik.nursingprep.data.db.model.questions.Quiz;
import com.mivavik.nursingprep.data.db.model.questions.Terminology;
import com.mivavik.nursingprep.data.db.model.search.HomeCategory;
import com.mivavik.nursingprep.data.db.model.subCategoryItems.SubCategoryView;
import com.mivavik.nursingprep.di.module.ApplicationModule;
import com.mivavik.questionManage.data.remote.model.LatestRecordsApiResponse;
import com.mivavik.questionManage.data.remote.model.ProgressSyncObject;
import com.mivavik.questionManage.fragments.dictionary.model.Dictionary;
import com.mivavik.questionManage.fragments.progressTabFragment.model.ProgressTabItem;
import com.mivavik.questionManage.model.More;
import com.mivavik.questionManage.utils.Utils;
import com.mivavik.questionManage.utils.rxBus.RxBus;
import com.mivavik.questionManage.utils.rxBus.model.Event;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.database.Database;

/**
 * Holds no instance state. Each helper opens its own connections from a Context and closes them
 * itself, except getProgresses, which runs on the DaoMaster its caller passes in and leaves
 * closing to that caller.
 */
public class DataProvider {

    /**
     * Log tag used by the outer class and by every nested task, which log through the outer TAG.
     */
    public static final String TAG = DataProvider.class.getSimpleName();

    /**
     * Builds a new list of fixed resource titles, in display order, on each call, so a caller can
     * change the returned list without affecting later calls.
     */
    public static List<String> getResources(){
        List<String> strings = new ArrayList<>();

        strings.add("Exam Strategies");
        strings.add("Study Strategies");
        strings.add("Test Breakdown");
        strings.add("Lessons From People Who Passed");
        strings.add("30-Day Plan");
        strings.add("90-Day Plan");
        strings.add("One Year Plan");
        strings.add("Labs");
        strings.add("Lab Values");
        strings.add("Generaic Drug Information");
        strings.add("About the NCLEXApp");

        return strings;
    }

    /**
     * Reads the dictionary rows of one parent category from the content database, optionally
     * narrowed by a term substring and by bookmark state.
     */
    public static ArrayList<Dictionary> getDictionaries(Context c, String parentCategoryId, String query, String bookmark){
        ArrayList<Dictionary> dictionaries = new ArrayList<>();

        Database db = getDatabaseContent(c);
        DaoMaster daoMaster = new DaoMaster(db);

        String[] args = null;
        // LIKE without wildcards acts as an equality test that SQLite applies case-insensitively
        // to ASCII letters, so a parentCategoryId of "ab" also matches "AB". Any % or _ in the id
        // acts as a wildcard.
        String sql = "SELECT * FROM dictionary WHERE ParentCategoryId like '"+parentCategoryId+"' ";
        // An empty query adds no term filter and leaves args null, because the SQL then has no
        // placeholder. A query of "card" binds "%card%" and matches any term containing it,
        // ignoring ASCII case.
        if(query.length() > 0){
            sql += "AND term like ? ";
            args = new String[]{"%"+query+"%"};
        }

        // Only the exact value "1" narrows the result to bookmarked rows. Any other bookmark value
        // returns bookmarked and unbookmarked entries alike.
        if(bookmark.equals("1")){
            sql += "AND bookmark = '"+bookmark+"' ";
        }

        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, args);
        while (cursor.moveToNext()){
            Dictionary dict = new Dictionary();
            // Columns are read by position 0 to 4, so the mapping follows the dictionary table's
            // column order: parent id, order, term, explanation, bookmark.
            dict.setParentCategoryId(cursor.getString(0));
            dict.setOrder(cursor.getString(1));
            dict.setTerm(cursor.getString(2));
            dict.setExplanation(cursor.getString(3));
            dict.setBookmark(cursor.getString(4));

            dictionaries.add(dict);
        }
        cursor.close();
        db.close();

        return dictionaries;
    }

    /**
     * Downloads the user's progress file from Firebase Storage into a temp file and passes it to
     * UpdateProgressInLocalDBFromFileAcync. That task applies the file to both databases and then
     * calls back.
     */
    public static void getProgressFromFirebaseDB(final Context c, String userUUID,
                                                 UpdateProgressInLocalDBFromFileAcync.Callback callback){
        try {
            // The temp file is created in the default temp directory with the suffix "txt" exactly
            // as given, with no dot added. An IOException here skips the download and reports
            // completion at once.
            File localFile = File.createTempFile("progressSyncFile", "txt");
            //Get the reference file from storage
            StorageReference storageReference = FirebaseStorage.getInstance().getReference().child("users").child(userUUID).child("progressSyncFile.txt");
            // Storage delivers these listeners on the main thread, which is where the AsyncTask is
            // started from. On failure, including a missing file, the callback fires directly, so
            // the caller hears back either way.
            storageReference.getFile(localFile).addOnSuccessListener(taskSnapshot -> {
                //Update the local Database with latest file
                new UpdateProgressInLocalDBFromFileAcync(c, localFile, callback).execute();

            }).addOnFailureListener(e -> callback.onSyncCompleted());
        } catch (IOException e) {
            e.printStackTrace();
            callback.onSyncCompleted();
        }
    }

    /**
     * Sets the Bookmark flag of one dictionary entry in the content database. params must carry
     * parentCategoryId, order and flag_bookmarked; a missing key is concatenated into the SQL as
     * the text "null".
     */
    public static void bookmarkDictionary(Context c, HashMap<String, String> params) {
        Database db = getDatabaseContent(c);
        DaoMaster daoMaster = new DaoMaster(db);

        String parentCategoryId = params.get("parentCategoryId");
        String order = params.get("order");
        String flagBookmarked = params.get("flag_bookmarked");
        String sql = "UPDATE dictionary SET Bookmark = '"+flagBookmarked+"' WHERE ParentCategoryId = '"+parentCategoryId+"' and `Order` = '"+order+"' ";

        // rawQuery runs its statement only when the cursor is stepped, so the moveToNext loop is
        // what performs the UPDATE. An UPDATE yields no rows, so the log lines inside the loop do
        // not run.
        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, null);
        while (cursor.moveToNext()){
            Log.e(TAG, "updateQuestionProgress -> First String : "+cursor.getString(0));
            Log.e(TAG, "updateQuestionProgress -> Count :  "+cursor.getCount());
        }
        cursor.close();
        db.close();
    }

    /**
     * Collects each UI-database progress row with a Ranking, Attempted or AnsweredCorrect value
     * other than '0'. These are the rows that differ from the all-zero state addProgressInDatabase
     * inserts. A row changed only in Bookmark is not included.
     */
    private static ArrayList<com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress> getAllProgressTable(Context c){
        ArrayList<com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress> dataModels = new ArrayList<>();
        Database db = getDatabaseUI(c);
        DaoMaster daoMaster = new DaoMaster(db);

        String sql = "select * from progress where ranking != '0' OR attempted != '0' OR AnsweredCorrect != '0' ";
        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, null);
        while (cursor.moveToNext()){
            com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress modelProgress = new com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress(cursor);
            dataModels.add(modelProgress);
        }

        cursor.close();
        db.close();

        return dataModels;
    }

    /**
     * Collects quiz rows from the content database whose UserTime or UsersAnswers differ from the
     * defaults 0 and 'z' that the insert queries write. A quiz reset by updatedAllQuizProgress has
     * a NULL UserTime and 'z' answers, so it fails both tests, because a comparison with NULL is
     * never true.
     */
    private static ArrayList<Quiz> getAllQuizTable(Context c){
        ArrayList<Quiz> dataModels = new ArrayList<>();
        Database db = getDatabaseContent(c);
        DaoMaster daoMaster = new DaoMaster(db);

        String sql = "select * from quiz where usertime != '0' OR usersanswers != 'z' ";
        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, null);
        while (cursor.moveToNext()){
            Quiz modelProgress = new Quiz(cursor);
            dataModels.add(modelProgress);
        }

        cursor.close();
        db.close();

        return dataModels;
    }

    /**
     * Builds the upload payload from the two collectors above and sends it to the same Storage
     * path that getProgressFromFirebaseDB downloads from.
     */
    private static void updateProgressOnFirebaseDB(Context c, String userUUID){

        ArrayList<com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress> allProgressTable = getAllProgressTable(c);
        ArrayList<Quiz> allQuizTable = getAllQuizTable(c);

        //Create a ProgressSyncObject
        ProgressSyncObject object = new ProgressSyncObject();
        object.setProgresses(allProgressTable);
        object.setQuizzes(allQuizTable);

        //Write progress and quiz data to text file
        Gson writeGson = new Gson();
        // Gson serialises the object's fields, so the JSON shape follows ProgressSyncObject. It
        // must stay readable by the Gson.fromJson call in UpdateProgressInLocalDBFromFileAcync.
        String writeJson = writeGson.toJson(object);

        // The JSON is written to a local file by Utils and read back as a stream, so the upload is
        // sent from that file rather than from the string in memory.
        Utils.writeToFile(writeJson, c);

        InputStream stream = Utils.getProgressSyncFileStream(c);
        // When Utils returns no stream, the method only logs and nothing is uploaded.
        if(stream != null) {
            StorageReference storageReference = FirebaseStorage.getInstance().getReference().child("users").child(userUUID).child("progressSyncFile.txt");
            // putStream returns a task at once. The upload finishes later, after the calling
            // doInBackground has already returned.
            UploadTask uploadTask = storageReference.putStream(stream);
            // continueWithTask runs whether or not the upload succeeded: a failed upload is
            // logged, and then the download URL is requested. The outcome of that URL request
            // decides which branch of the final listener runs.
            uploadTask.continueWithTask(task -> {
                if (!task.isSuccessful()) {
                    Log.e(TAG, "file failed to upload");
                }

                // Continue with the task to get the download URL
                return storageReference.getDownloadUrl();
            }).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    Uri downloadUri = task.getResult();

                } else {
                    // Handle failures
                    Log.e(TAG, "file failed to upload");
                }
            });
        }else
            Log.e(TAG, "No file found to upload");
    }

    /**
     * Lists the expand rows under one parent as MainCategory objects without progress. Unlike
     * getExpands, the ParentId match here is exact and case-sensitive.
     */
    public static List<MainCategory> getSubCategories(Context c, String parentCategoryId){
        List<MainCategory> categories = new ArrayList<>();
        Database db = getDatabaseUI(c);
        DaoMaster daoMaster = new DaoMaster(db);
        String sql = "select * from expand where ParentId = '"+parentCategoryId+"'";
        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, null);
        // moveToFirst with do-while visits each row once and skips the body entirely when the
        // cursor is empty.
        if(cursor.moveToFirst()){
            do {
                MainCategory category = new MainCategory();
                category.setParentCategoryId(cursor.getString(0));
                category.setCategoryId(cursor.getString(4));
                String freeQuestions = cursor.getString(6);
                String totalQuestions = cursor.getString(5);
                category.setFreeQuestions(freeQuestions);
                category.setTotalQuestions(totalQuestions);
                // The description reads like "5 free of 20" when FreeQuestions (column 6) is 5 and
                // TotalQuestions (column 5) is 20.
                category.setDescription(freeQuestions+" free of "+totalQuestions);
                category.setCategoryName(cursor.getString(2));
                category.setTableName(cursor.getString(3));

                categories.add(category);
            }while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return categories;
    }

    /**
     * Generates data view for expands category
     * @param c context of the caller
     * @param parentCategoryId parentCategoryId of the selected category
     * @return subCategoryViews
     */
    public static ArrayList<SubCategoryView> getSubCategoryViews(Context c, String parentCategoryId){
        // Each view pairs one expand row with all of its progress rows, read through this method's
        // own connection by getProgresses.
        ArrayList<SubCategoryView> subCategoryViews = new ArrayList<>();
        Database db = getDatabaseUI(c);
        DaoMaster daoMaster = new DaoMaster(db);
        String sql = "select * from expand where ParentId = '"+parentCategoryId+"'";
        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, null);
        if (cursor.moveToFirst()){
            do {
                MainCategory category = new MainCategory();
                category.setParentCategoryId(cursor.getString(0));
                category.setCategoryName(cursor.getString(2));
                category.setTableName(cursor.getString(3));
                category.setCategoryId(cursor.getString(4));
                String totalQuestions = cursor.getString(5);
                category.setTotalQuestions(totalQuestions);
                String freeQuestions = cursor.getString(6);
                category.setFreeQuestions(freeQuestions);
                category.setSubCategoryExists("0");
                category.setDescription(freeQuestions+" free of "+totalQuestions);

                // getProgresses runs on this open DaoMaster and does not close it. The database is
                // closed once after the loop, so the connection has to stay open until every row
                // has been processed.
                ArrayList<com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress> progresses = DataProvider.getProgresses(daoMaster, category.getCategoryId(), false);
                SubCategoryView view = new SubCategoryView(category, progresses);
                subCategoryViews.add(view);

            }while (cursor.moveToNext());
            cursor.close();
        }

        db.close();

        return subCategoryViews;
    }

    /**
     * Builds the quiz list for a parent; tableName chooses both the SQL and how columns are read.
     * "expand" (any case) uses the aggregate query from getQuizzesQuery. Any other name selects
     * that table's rows whose ParentCategoryId equals the id in all-lower or all-upper case.
     */
    private static ArrayList<MainCategory> getQuizSubcategories(Context c, String parentId, String tableName){
        ArrayList<MainCategory> quizzes = new ArrayList<>();
        Database db = getDatabaseUI(c);
        DaoMaster daoMaster = new DaoMaster(db);
        String sql = "";
        if(tableName.equalsIgnoreCase("expand"))
            sql = DataProvider.getQuizzesQuery(parentId);
        else
            sql = "select * from "+tableName+" where ParentCategoryId = '"+parentId.toLowerCase()+"' OR ParentCategoryId = '"+parentId.toUpperCase()+"' ";

        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, null);
        while (cursor.moveToNext()){
            MainCategory category = new MainCategory();
            category.setParentCategoryId(cursor.getString(0));
            String freeQuestions;
            String totalQuestions;
            // maincategory rows carry no per-quiz counts, so they get quizProgress -1 and the
            // usual "free of" description.
            if(tableName.equalsIgnoreCase("maincategory")) {
                category.setCategoryId(cursor.getString(1));
                category.setCategoryName(cursor.getString(3));
                category.setTableName(cursor.getString(4));
                category.setSubCategoryExists(cursor.getString(5));

                freeQuestions = cursor.getString(6);
                totalQuestions = cursor.getString(7);
                category.setQuizProgress(-1);
                category.setDescription(freeQuestions+" free of "+totalQuestions);
            }else {
                category.setCategoryName(cursor.getString(2));
                category.setTableName(cursor.getString(3));
                category.setCategoryId(cursor.getString(4));
                totalQuestions = cursor.getString(5);
                freeQuestions = cursor.getString(6);
                category.setSubCategoryExists("0");

                category.setQuizLastLeftPosition(Integer.valueOf(cursor.getString(7)));
                category.setTotalQuizzes(Integer.valueOf(cursor.getString(8)));
                category.setIsOutOfTime(cursor.getString(9));
                category.setAllAttempted(cursor.getString(10));
                category.setIsStarted(cursor.getString(11));

                // The status tests run in order and the first match wins. Example: isStarted 3,
                // isOutOfTime 0, allAttempted 4 and totalQuizzes 10 give IN-PROGRESS with progress
                // 2; with allAttempted 10 the result is COMPLETED. isStarted is compared with "0"
                // as text, so any nonzero count means started.
                if(category.getIsStarted().equalsIgnoreCase("0")) {
                    category.setQuizProgress(0);
                    category.setDescription("NOT-STARTED"); //NOT-STARTED
                }
                else if(category.getIsOutOfTime().equalsIgnoreCase("1")) {
                    category.setQuizProgress(1);
                    category.setDescription("OUT-OF-TIME"); //OUT-OF-TIME
                }
                else if(Integer.valueOf(category.getAllAttempted()) < category.getTotalQuizzes()) {
                    category.setQuizProgress(2);
                    category.setDescription("IN-PROGRESS"); //IN-PROGRESS
                }else {
                    // COMPLETED shares quizProgress 1 with OUT-OF-TIME; the two differ only in
                    // their description text.
                    category.setQuizProgress(1);
                    category.setDescription("COMPLETED");

                }
            }

            // Both branches store the free and total counts on the category, but only the
            // maincategory branch builds a description from them.
            category.setTotalQuestions(totalQuestions);
            category.setFreeQuestions(freeQuestions);

            quizzes.add(category);
        }

        cursor.close();
        db.close();

        return quizzes;
    }

    /**
     * Gives one row per expand child of parentId and counts that child's progress rows: Bookmark
     * not '0' (lastLeftPosition), all rows (totalQuizzes), Bookmark '-1' (isOutOfTime), Attempted
     * '1' (allAttempted) and Bookmark above zero as an integer (isStarted). Bookmark holds the
     * userTime from updatedQuizProgress or the -1 from updateQuizUserTime. The left join keeps
     * children with no progress, GROUP BY Orderid yields one row each, and the integer cast sorts
     * "10" after "9".
     */
    private static String getQuizzesQuery(String parentId){
        return "SELECT ParentId, OrderId, SubCategoryName, TableName, CategoryId, TotalQuestions, FreeQuestions, " +
                "(SELECT COUNT(*) FROM progress WHERE categoryId == quiz_progress_table.categoryid " +
                "AND parentid == quiz_progress_table.parentid AND progress.Bookmark != '0') AS lastLeftPosition, " +
                "(SELECT COUNT(*) FROM progress WHERE categoryId == quiz_progress_table.categoryid " +
                "AND parentid == quiz_progress_table.parentid) AS totalQuizzes, " +
                "(SELECT COUNT(*) FROM progress WHERE categoryId == quiz_progress_table.categoryid " +
                "AND parentid == quiz_progress_table.parentid AND progress.Bookmark == '-1') AS isOutOfTime, " +
                "(SELECT COUNT(*) FROM progress WHERE categoryId == quiz_progress_table.categoryid " +
                "AND parentid == quiz_progress_table.parentid AND progress.Attempted == '1' ORDER BY CAST(`Order` AS" +
                " INTEGER) DESC LIMIT 1) AS allAttempted, " +
                "(SELECT COUNT(*) FROM progress WHERE categoryId == quiz_progress_table.categoryid " +
                "AND parentid == quiz_progress_table.parentid AND CAST(progress.Bookmark AS INTEGER) > 0) AS isStarted " +
                "FROM (SELECT * FROM expand LEFT OUTER JOIN progress ON expand.CategoryId == progress.CategoryId " +
                "WHERE expand.ParentId == '"+parentId+"') quiz_progress_table " +
                "GROUP BY quiz_progress_table.Orderid ORDER BY CAST(quiz_progress_table.Orderid AS INTEGER)";
    }

    /**
     * Builds views for a parent's main children. A child with SubCategoryExists "1" gets its
     * expands, each carrying its own progress, and an empty progress list. Any other child gets
     * its own progress rows.
     */
    public static  ArrayList<SubCategoryView> getMainSubCategoryViews(Context c, String parentCategoryId){
        ArrayList<SubCategoryView> subCategoryViews = new ArrayList<>();
        Database db = getDatabaseUI(c);
        DaoMaster daoMaster = new DaoMaster(db);
        String sql = "select * from maincategory where ParentCategoryId = '"+parentCategoryId+"'";
        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, null);

        while (cursor.moveToNext()){
            MainCategory category = new MainCategory();
            category.setParentCategoryId(cursor.getString(0));
            category.setCategoryId(cursor.getString(1));
            category.setImageFile(cursor.getString(2));
            category.setCategoryName(cursor.getString(3));
            category.setTableName(cursor.getString(4));
            category.setSubCategoryExists(cursor.getString(5));
            String freeQuestions = cursor.getString(6);
            category.setFreeQuestions(freeQuestions);
            String totalQuestions = cursor.getString(7);
            category.setTotalQuestions(totalQuestions);
            category.setDescription(freeQuestions+" free of "+totalQuestions);

            ArrayList<com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress> progresses = new ArrayList<>();
            if(category.getSubCategoryExists().equalsIgnoreCase("1")){
                // getExpands opens and closes its own UI connection, while this method's cursor
                // stays open on the first one.
                ArrayList<Expand> expands = DataProvider.getExpands(c, category.getCategoryId());
                category.setExpands(expands);
            }else {
                progresses = DataProvider.getProgresses(daoMaster, category.getCategoryId(), false);
            }

            SubCategoryView view = new SubCategoryView(category, progresses);
            subCategoryViews.add(view);
        }

        cursor.close();
        db.close();

        return subCategoryViews;
    }

    /**
     * Generates list of progress for categoryId
     * @param daoMaster daoMaster instance connected with progress database
     * @param categoryId categoryId of the selected category
     * @param isForProgressTab is progresses calling from progresstabfragment or from usual application flow
     * @return progresses
     */
    private static ArrayList<com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress> getProgresses(DaoMaster daoMaster,
                                                                                                           String categoryId,
                                                                                                           boolean isForProgressTab){
        // The id is matched only in all-upper and all-lower case, so "ab1c" finds rows stored as
        // "AB1C" or "ab1c" but not "Ab1c".
        ArrayList<com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress> progresses = new ArrayList<>();

        String sql = "select * from progress where CategoryId = '"+categoryId.toUpperCase()+"' or CategoryId = '"+categoryId.toLowerCase()+"' ";
        // For the progress tab the case match is wrapped in parentheses before AND Ranking != '0'
        // is added. Without them, AND would bind only to the lower-case test.
        if(isForProgressTab)
            sql = "select * from progress where (CategoryId = '"+categoryId.toUpperCase()+"' or CategoryId = '"+categoryId.toLowerCase()+"') AND Ranking != '0' ";
        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, null);
        while (cursor.moveToNext()){
            com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress modelProgress = new com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress(cursor);
            progresses.add(modelProgress);
        }
        // Only the cursor is closed here; the DaoMaster's database belongs to the caller, which
        // closes it.
        cursor.close();

        return progresses;
    }

    /**
     * Generates the query that gets document from question table based on imposed parameter
     * @param l limit of unlocked questions, null or "0" for all questions
     * @param r rank of the question
     * @param bookmark user progress data of bookmarked
     * @param q text the question should match, empty for any
     * @return query
     */
    private static String getAllQuestionsQuery(String l,String r,String bookmark, String q){

        // The first placeholder takes the category pattern. When q is non-empty, the second takes
        // the question text pattern; getAllQuestionsWithPagination builds args in that same order.
        String sql = "SELECT * FROM question LEFT OUTER JOIN progress ON question.CategoryId = progress.CategoryId AND question.`order` = progress.`Order` " +
                "AND progress.TableName = 'question' WHERE question.CategoryId LIKE ? ";
        if(!q.isEmpty())
            sql = "SELECT * FROM question LEFT OUTER JOIN progress ON question.CategoryId = progress.CategoryId AND question.`order` = progress.`Order` " +
                "AND progress.TableName = 'question' WHERE question.CategoryId LIKE ? "+
                " AND question.question like ? ";

        // A bookmark of "1" (any case) filters on Bookmark and ignores r; otherwise only rows
        // whose Ranking equals r are kept. Both filters test progress columns in WHERE, so
        // questions without a matching progress row fail them and are left out despite the outer
        // join.
        if(bookmark.equalsIgnoreCase("1"))
            sql += "AND progress.Bookmark = '"+bookmark+"' ";
        else
            sql += "AND progress.Ranking = '"+r+"' ";

        // A limit such as "10" also restricts the result to unlocked questions and returns at most
        // ten. null or "0" returns locked and unlocked rows with no limit.
        if(!(l == null) && !l.equals("0")) {
            sql += "AND question.isLocked = '0' ";
            sql += "LIMIT '" + l + "' ";
        }

        return sql;
    }

    /**
     * Generates the query that gets document from terminology table based on imposed parameter
     * @param l offset of the page of seven records, null for all records
     * @param r rank of the data
     * @param bookmark user progress data of bookmarked
     * @return query
     */
    private static String getAllTerminologiesQuery(String l, String r, String bookmark){

        // Makes the same bookmark-or-rank choice as the question query. It joins on
        // ParentCategoryId and Order, using only progress rows tagged 'terminology'.
        String sql;
        if(bookmark.equalsIgnoreCase("1")){
            sql = "SELECT * FROM terminology LEFT OUTER JOIN progress ON terminology.ParentCategoryId = progress.CategoryId "+
                "AND terminology.`Order` = progress.`Order` AND progress.TableName = 'terminology' "+
                "WHERE terminology.ParentCategoryId LIKE ? AND progress.Bookmark = '"+bookmark+"' ";
        }else {
            sql = "SELECT * FROM terminology LEFT OUTER JOIN progress ON terminology.ParentCategoryId = progress.CategoryId "+
                "AND terminology.`Order` = progress.`Order` AND progress.TableName = 'terminology' "+
                "WHERE terminology.ParentCategoryId LIKE ? AND progress.Ranking = '"+r+"' ";
        }

        // SQLite reads LIMIT a, b as offset a and count b, so an l of "14" returns rows 15 to 21
        // of the result, a page of seven.
        if(l != null)
            sql += "LIMIT '"+l+"' ,7";

        return sql;
    }

    /**
     * Gets terminologies with their progress
     * @param c context of the caller
     * @param categoryId parentCategoryId of the selected category
     * @param l offset of the page of seven records, null for all records
     * @param r rank of the data
     * @param bookmark user progress data of bookmarked
     * @return terminologies
     */
    public static ArrayList<Terminology> getAllTerminologiesWithPagination(Context c, String categoryId,
                                                                           String l, String r, String bookmark){

        ArrayList<Terminology> terminologies = new ArrayList<>();
        Database db = getDatabaseContent(c);
        DaoMaster daoMaster = new DaoMaster(db);

        // The pattern is a prefix match, so "3.2" also matches "3.21" and "3.2.1".
        String[] args = new String[]{categoryId+"%"};

        String sql = getAllTerminologiesQuery(l, r, bookmark);
        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, args);
        while (cursor.moveToNext()){

            Terminology modelTerminology = new Terminology(cursor);
            // Progress fields come from the joined columns at indexes 4 to 11, which follow the
            // terminology's own four columns.
            com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress progress =
                    new com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress(cursor.getString(10),cursor.getString(11),cursor.getString(4),
                            cursor.getString(5),cursor.getString(6),cursor.getString(7),
                            cursor.getString(8),cursor.getString(9));
            // The combined Terminology carries both the content entry and the user's progress for
            // it.
            Terminology temp = new Terminology(modelTerminology, progress);
            terminologies.add(temp);
        }

        cursor.close();
        db.close();

        return terminologies;
    }

    /**
     * Gets questions with their progress
     * @param c context of the caller
     * @param categoryId parentCategoryId of the selected category
     * @param l limit of unlocked questions, null or "0" for all questions
     * @param q text the question should match, empty for any
     * @param r rank of the data
     * @param bookmark user progress data of bookmarked
     * @return questions
     */
    public static ArrayList<Question> getAllQuestionsWithPagination(Context c, String categoryId, String l,
                                                                    String q, String r, String bookmark){

        ArrayList<Question> questions = new ArrayList<>();
        Database db = getDatabaseContent(c);
        DaoMaster daoMaster = new DaoMaster(db);

        // The category pattern is a substring match, so "3.2" also matches "13.2" and "3.21". When
        // q is non-empty, its pattern is bound second to follow getAllQuestionsQuery's placeholder
        // order.
        String[] args = new String[]{"%"+categoryId+"%"};
        if(!q.isEmpty())
            args = new String[]{"%"+categoryId+"%","%"+q+"%"};

        String sql = getAllQuestionsQuery(l, r, bookmark, q);
        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, args);

        // An exception while reading stops the loop and is printed, and the rows read so far are
        // still returned. The finally block closes the cursor and the database in both cases.
        try {
            while (cursor.moveToNext()){
                // The progress columns follow the question's twelve columns at indexes 12 to 19.
                // The Progress constructor receives them in the order 18, 19, then 12 to 17.
                com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress progress =
                        new com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress(cursor.getString(18),cursor.getString(19),cursor.getString(12),
                                cursor.getString(13),cursor.getString(14),cursor.getString(15),
                                cursor.getString(16),cursor.getString(17));
                Question modelQuestion = new Question(cursor);
                Question temp = new Question(modelQuestion, progress);
                questions.add(temp);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            cursor.close();
            db.close();
        }

        return questions;
    }

    /**
     * Reads one category's questions from the content database and pairs each with its progress
     * rows from the UI database. A question yields one entry per matching progress row, so one
     * with no progress row is dropped and one with two appears twice.
     */
    public static ArrayList<Question> getQuestions(Context c, String categoryId, String limit, String q){

        ArrayList<Question> questions = new ArrayList<>();
        Database dbContent = getDatabaseContent(c);
        DaoMaster contentDaoMaster = new DaoMaster(dbContent);

        String[] args = new String[]{"%"+q+"%"};

        // The category id must match exactly in all-lower or all-upper case.
        String sql = "select * from question where (CategoryId = '"+categoryId.toLowerCase()+"' or CategoryId = '"+categoryId.toUpperCase()+"') ";
        if(!q.isEmpty()) {
            sql += "and question like ? ";
        }else {
            args = null;
        }

        // Only a limit above 1 adds a LIMIT clause, so "0" and "1" both return every matching row.
        // A non-numeric limit throws NumberFormatException before the content query runs.
        if(Integer.parseInt(limit) > 1)
            sql += "limit '"+limit+"' ";
        Cursor contentCursor = contentDaoMaster.getDatabase().rawQuery(sql, args);

        // The UI connection is opened once the content cursor exists. Both stay open through the
        // nested loop and are closed after it.
        Database dbUI = getDatabaseUI(c);
        DaoMaster uiDaoMaster = new DaoMaster(dbUI);

        while (contentCursor.moveToNext()){
            Question question = new Question(contentCursor);

            String categoryIdTemp = question.getCategoryId();
            String orderTemp = question.getOrder();

            // One progress lookup runs per question row, so a category with 200 questions issues
            // 200 of these queries.
            String uiSql = "select * from progress where (CategoryId = '"+categoryIdTemp.toLowerCase()+"' or CategoryId = '"+categoryIdTemp.toUpperCase()+"') and `Order` = '"+orderTemp+"' ";
            Cursor uiCursor = uiDaoMaster.getDatabase().rawQuery(uiSql, null);
            while (uiCursor.moveToNext()){

                com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress progress = new com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress(uiCursor);
                Question tempQuestion = new Question(question, progress);
                questions.add(tempQuestion);
            }
            uiCursor.close();
        }

        contentCursor.close();
        dbUI.close();
        dbContent.close();

        return questions;
    }

    /**
     * Returns CategoryName (column 3) of the first maincategory row with exactly this id, or an
     * empty string when there is none.
     */
    public static String getCategoryTitle(Context c, String categoryId){
        Database dbUI = getDatabaseUI(c);
        DaoMaster uiDaoMaster = new DaoMaster(dbUI);
        String sql = "select * from maincategory where CategoryId = '"+categoryId+"' limit 1";
        Cursor uiCursor = uiDaoMaster.getDatabase().rawQuery(sql, null);
        String title = "";
        while (uiCursor.moveToNext()){
            title = uiCursor.getString(3);
        }
        uiCursor.close();
        dbUI.close();

        return title;
    }

    /**
     * Wraps each quiz row of the category in a Quiz with null progress; the id is matched in
     * all-upper or all-lower case.
     */
    public static ArrayList<Quiz> getQuizzes(Context c, String categoryId) {
        ArrayList<Quiz> quiz = new ArrayList<>();
        Database dbContent = getDatabaseContent(c);
        DaoMaster contentDaoMaster = new DaoMaster(dbContent);

        String sql = "select * from quiz where categoryId = '"+categoryId.toUpperCase()+"' or categoryId = '"+categoryId.toLowerCase()+"' ";
        Cursor contentCursor = contentDaoMaster.getDatabase().rawQuery(sql, null);

        Database dbUI = getDatabaseUI(c);
        DaoMaster uiDaoMaster = new DaoMaster(dbUI);

        while (contentCursor.moveToNext()){
            Quiz question = null;
            try {
                question = new Quiz(contentCursor);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Quiz rows carry their user state in their own columns (Attempted, UsersAnswers,
            // UserTime), so no progress row is attached here.
            com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress progress = null;
            Quiz tempQuestion = new Quiz(question, progress);
            quiz.add(tempQuestion);
        }

        contentCursor.close();
        dbUI.close();
        dbContent.close();

        return quiz;
    }

    /**
     * Gets the attempted quizzes of the category
     * @param c context of the caller
     * @param categoryId categoryId of the quizzes
     * @return quiz
     */
    public static ArrayList<Quiz> getAttemptedQuizzes(Context c, String categoryId){
        // Works like getQuizzes but keeps only rows with Attempted '1', as written by
        // updatedQuizProgress or updateQuizUserTime. After updatedAllQuizProgress resets a
        // category, this returns nothing for it.
        ArrayList<Quiz> quiz = new ArrayList<>();
        Database dbContent = getDatabaseContent(c);
        DaoMaster contentDaoMaster = new DaoMaster(dbContent);

        String sql = "select * from quiz where (categoryId = '"+categoryId.toLowerCase()+"' OR categoryId = '"+categoryId.toUpperCase()+"') " +
                "AND Attempted = '1' ";
        Cursor contentCursor = contentDaoMaster.getDatabase().rawQuery(sql, null);

        Database dbUI = getDatabaseUI(c);
        DaoMaster uiDaoMaster = new DaoMaster(dbUI);

        while (contentCursor.moveToNext()){
            Quiz question = new Quiz(contentCursor);

            com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress progress = null;
            Quiz tempQuestion = new Quiz(question, progress);
            quiz.add(tempQuestion);
        }

        contentCursor.close();
        dbUI.close();
        dbContent.close();

        return quiz;
    }

    /**
     * Returns the link rows whose ParentCategoryId equals the id exactly; getLinks runs the same
     * query.
     */
    public static ArrayList<Link> getMnemonics(Context c, String parentCategoryId){
        ArrayList<Link> links = new ArrayList<>();

        Database db = getDatabaseContent(c);
        DaoMaster daoMaster = new DaoMaster(db);

        String sql = "select * from link where ParentCategoryId = '"+parentCategoryId+"' ";
        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, null);
        while (cursor.moveToNext()) {
            Link link = new Link(cursor);
            links.add(link);
        }

        cursor.close();
        db.close();

        return links;
    }

    /**
     * Searches maincategory rows whose CategoryTables is 'link' for names containing text. An
     * empty text binds "%%" and matches every such row.
     */
    public static ArrayList<MainCategory> getMnemonicsForQuery(Context c, String text){
        ArrayList<MainCategory> mainCategories = new ArrayList<>();
        Database dbUI = getDatabaseUI(c);
        DaoMaster uiDaoMaster = new DaoMaster(dbUI);
        String sql = "select * from maincategory where CategoryTables = 'link' and CategoryName like ? ";
        Cursor cursor = uiDaoMaster.getDatabase().rawQuery(sql, new String[]{"%"+text+"%"});

        while (cursor.moveToNext()){
            MainCategory category = new MainCategory();
            category.setParentCategoryId(cursor.getString(0));
            category.setCategoryId(cursor.getString(1));
            category.setImageFile(cursor.getString(2));
            category.setCategoryName(cursor.getString(3));
            category.setTableName(cursor.getString(4));
            category.setSubCategoryExists(cursor.getString(5));
            category.setFreeQuestions(cursor.getString(6));
            category.setTotalQuestions(cursor.getString(7));

            mainCategories.add(category);
        }
        cursor.close();
        dbUI.close();

        return mainCategories;
    }

    /**
     * Reads a parent's terminology and pairs each entry with its UI progress rows, with the same
     * one-entry-per-progress-row rule as getQuestions. A non-empty q filters Term by substring.
     */
    public static ArrayList<Terminology> getTerminology(Context c, String parentCategoryId, String q){
        ArrayList<Terminology> terminologies = new ArrayList<>();
        Database dbContent = getDatabaseContent(c);
        DaoMaster daoMaster = new DaoMaster(dbContent);

        String[] args = new String[]{"%"+q+"%"};
        String sql = "select * from terminology where (ParentCategoryId = '"+parentCategoryId.toLowerCase()+"' or " +
                "ParentCategoryId = '"+parentCategoryId.toUpperCase()+"') ";
        if(!q.isEmpty()) {
            sql += "and Term like ? ";
        }else {
            args = null;
        }

        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, args);

        Database dbUI = getDatabaseUI(c);
        DaoMaster uiDaoMaster = new DaoMaster(dbUI);

        while (cursor.moveToNext()) {
            Terminology terminology = new Terminology(cursor);
            String orderTemp = terminology.getOrder();
            String categoryIdTemp = terminology.getParentCategoryId();
            // Progress is looked up by the entry's own ParentCategoryId and Order, in both letter
            // cases.
            String uiSql = "select * from progress where (CategoryId = '"+categoryIdTemp.toLowerCase()+"' or CategoryId = '"+categoryIdTemp.toUpperCase()+"') and `Order` = '"+orderTemp+"' ";
            Cursor uiCursor = uiDaoMaster.getDatabase().rawQuery(uiSql, null);
            while (uiCursor.moveToNext()){

                com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress progress = new com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress(uiCursor);
                Terminology tempTerminology = new Terminology(terminology, progress);
                terminologies.add(tempTerminology);
            }
            uiCursor.close();
        }

        cursor.close();
        dbContent.close();
        dbUI.close();

        return terminologies;
    }

    /**
     * Reads rows from the table named by callingWhere, matching the parent id exactly, and stamps
     * that table name as each Bullet's title.
     */
    public static ArrayList<Bullet> getNursingBullets(Context c, String parentCategoryId, String callingWhere){
        ArrayList<Bullet> bullets = new ArrayList<>();

        Database db = getDatabaseContent(c);
        DaoMaster daoMaster = new DaoMaster(db);

        // callingWhere is placed in single quotes. SQLite accepts a quoted string as a table name
        // in a FROM clause, so a value such as "bullet" selects that table.
        String sql = "select * from \'"+callingWhere+"\' where ParentCategoryId = '"+parentCategoryId+"' ";
        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, null);
        while (cursor.moveToNext()) {
            Bullet bullet = new Bullet(cursor);
            bullet.setTitle(callingWhere);
            bullets.add(bullet);
        }

        cursor.close();
        db.close();

        return bullets;
    }

    /**
     * Searches bullet-backed main categories by name substring; getHelpForQuery runs the identical
     * query.
     */
    public static ArrayList<MainCategory> getNursingBulletsForQuery(Context c, String text){
        ArrayList<MainCategory> mainCategories = new ArrayList<>();
        Database dbUI = getDatabaseUI(c);
        DaoMaster uiDaoMaster = new DaoMaster(dbUI);
        String sql = "select * from maincategory where CategoryTables = 'bullet' and CategoryName like ? ";
        Cursor cursor = uiDaoMaster.getDatabase().rawQuery(sql, new String[]{"%"+text+"%"});

        while (cursor.moveToNext()){
            MainCategory category = new MainCategory();
            category.setParentCategoryId(cursor.getString(0));
            category.setCategoryId(cursor.getString(1));
            category.setImageFile(cursor.getString(2));
            category.setCategoryName(cursor.getString(3));
            category.setTableName(cursor.getString(4));
            category.setSubCategoryExists(cursor.getString(5));
            category.setFreeQuestions(cursor.getString(6));
            category.setTotalQuestions(cursor.getString(7));

            mainCategories.add(category);
        }
        cursor.close();
        dbUI.close();

        return mainCategories;
    }

    /**
     * Lists a parent's children from maincategory, matching the parent id in all-lower or
     * all-upper case. The progress-tab and search helpers below build on it.
     */
    public static ArrayList<MainCategory> getMainCategories(Context c, String parentCategoryId){
        ArrayList<MainCategory> categories = new ArrayList<>();

        Database db = getDatabaseUI(c);
        DaoMaster daoMaster = new DaoMaster(db);

        String sql = "select * from maincategory where ParentCategoryId = '"+parentCategoryId.toLowerCase()+"' or ParentCategoryId = '"+parentCategoryId.toUpperCase()+"' " ;
        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, null);
        while (cursor.moveToNext()) {
            MainCategory category = new MainCategory();
            category.setParentCategoryId(cursor.getString(0));
            category.setCategoryId(cursor.getString(1));
            category.setImageFile(cursor.getString(2));
            category.setCategoryName(cursor.getString(3));
            category.setTableName(cursor.getString(4));
            category.setSubCategoryExists(cursor.getString(5));
            category.setFreeQuestions(cursor.getString(6));
            category.setTotalQuestions(cursor.getString(7));

            categories.add(category);
        }

        cursor.close();
        db.close();

        return categories;
    }

    /**
     * Generates link for the parentCategoryId
     * @param c context of the caller
     * @param parentCategoryId parentCategoryId of the category
     * @return links
     */
    public static ArrayList<Link> getLinks(Context c, String parentCategoryId){
        // Runs the same exact-match link query as getMnemonics.
        ArrayList<Link> links = new ArrayList<>();

        Database db = getDatabaseContent(c);
        DaoMaster daoMaster = new DaoMaster(db);

        String sql = "select * from link where ParentCategoryId = '"+parentCategoryId+"' ";
        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, null);
        while (cursor.moveToNext()) {
            Link link = new Link(cursor);
            links.add(link);
        }

        cursor.close();
        db.close();

        return links;
    }

    /**
     * Generates expands category for the parentCategoryId
     * @param c context of the caller
     * @param parentCategoryId parentCategoryId of the category
     * @return expands
     */
    public static ArrayList<Expand> getExpands(Context c, String parentCategoryId){
        // Fills each expand with all of its progress rows through the same connection. The parent
        // match covers both letter cases, unlike getExpandsNoProgress.
        ArrayList<Expand> expands = new ArrayList<>();

        Database db = getDatabaseUI(c);
        DaoMaster daoMaster = new DaoMaster(db);

        String sql = "select * from expand where ParentId = '"+parentCategoryId.toLowerCase()+"' or ParentId = '"+parentCategoryId.toUpperCase()+"' ";
        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, null);
        while (cursor.moveToNext()) {
            Expand expand = new Expand(cursor);
            ArrayList<com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress> tempProgresses = DataProvider.getProgresses(daoMaster, expand.getCategoryId(), false);
            expand.setProgresses(tempProgresses);

            expands.add(expand);
        }

        cursor.close();
        db.close();

        return expands;
    }

    /**
     * Matches ParentId exactly and case-sensitively and attaches no progress, for callers that
     * need only expand ids, names and counts.
     */
    public static ArrayList<Expand> getExpandsNoProgress(Context c, String parentCategoryId){
        ArrayList<Expand> expands = new ArrayList<>();

        Database db = getDatabaseUI(c);
        DaoMaster daoMaster = new DaoMaster(db);

        String sql = "select * from expand where ParentId = '"+parentCategoryId+"' ";
        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, null);
        while (cursor.moveToNext()) {
            Expand expand = new Expand(cursor);

            expands.add(expand);
        }

        cursor.close();
        db.close();

        return expands;
    }

    /**
     * Generates list of helpSlide data
     * @param c context of the caller
     * @param query pattern to match with parentCategoryId
     * @return helpSlides
     */
    public static ArrayList<HelpSlide> getHelpSlidesData(Context c, String query){
        ArrayList<HelpSlide> helpSlides = new ArrayList<>();

        Database db = getDatabaseContent(c);
        DaoMaster daoMaster = new DaoMaster(db);

        // The pattern adds a dot after the query, so "7" matches "7.1" and "7.12" but neither "7"
        // itself nor "70".
        String[] args = new String[]{query+".%"};
        String sql = "select * from bullet where ParentCategoryId like ?";
        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, args);
        while (cursor.moveToNext()) {
            HelpSlide helpSlide = new HelpSlide(cursor);
            helpSlides.add(helpSlide);
        }

        cursor.close();
        db.close();

        return helpSlides;
    }

    /**
     * Runs the same bullet-backed category name search as getNursingBulletsForQuery.
     */
    public static ArrayList<MainCategory> getHelpForQuery(Context c, String text){
        ArrayList<MainCategory> mainCategories = new ArrayList<>();
        Database dbUI = getDatabaseUI(c);
        DaoMaster uiDaoMaster = new DaoMaster(dbUI);
        String sql = "select * from maincategory where CategoryTables = 'bullet' and CategoryName like ? ";
        Cursor cursor = uiDaoMaster.getDatabase().rawQuery(sql, new String[]{"%"+text+"%"});

        while (cursor.moveToNext()){
            MainCategory category = new MainCategory();
            category.setParentCategoryId(cursor.getString(0));
            category.setCategoryId(cursor.getString(1));
            category.setImageFile(cursor.getString(2));
            category.setCategoryName(cursor.getString(3));
            category.setTableName(cursor.getString(4));
            category.setSubCategoryExists(cursor.getString(5));
            category.setFreeQuestions(cursor.getString(6));
            category.setTotalQuestions(cursor.getString(7));

            mainCategories.add(category);
        }
        cursor.close();
        dbUI.close();

        return mainCategories;
    }

    /**
     * Reads rows from the table named by tableName whose ParentCategoryId is categoryId followed
     * by a dot and more text, and tags each More with the table name as its type.
     */
    public static ArrayList<More>getMoreSlideData(Context c, String categoryId, String tableName){
        ArrayList<More> moreSlides = new ArrayList<>();

        Database db = getDatabaseContent(c);
        DaoMaster daoMaster = new DaoMaster(db);

        String[] args = new String[]{categoryId+".%"};
        String sql = "select * from \'"+tableName+"\' where ParentCategoryId like ?";
        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, args);
        while (cursor.moveToNext()) {
            More more = new More(cursor);
            more.setType(tableName);
            moreSlides.add(more);
        }

        cursor.close();
        db.close();

        return moreSlides;
    }

    /**
     * Runs the same link-backed category name search as getMnemonicsForQuery.
     */
    public static ArrayList<MainCategory> getMoreSlidesForQuery(Context c, String text){
        ArrayList<MainCategory> mainCategories = new ArrayList<>();
        Database dbUI = getDatabaseUI(c);
        DaoMaster uiDaoMaster = new DaoMaster(dbUI);
        String sql = "select * from maincategory where CategoryTables = 'link' and CategoryName like ? ";
        Cursor cursor = uiDaoMaster.getDatabase().rawQuery(sql, new String[]{"%"+text+"%"});

        while (cursor.moveToNext()){
            MainCategory category = new MainCategory();
            category.setParentCategoryId(cursor.getString(0));
            category.setCategoryId(cursor.getString(1));
            category.setImageFile(cursor.getString(2));
            category.setCategoryName(cursor.getString(3));
            category.setTableName(cursor.getString(4));
            category.setSubCategoryExists(cursor.getString(5));
            category.setFreeQuestions(cursor.getString(6));
            category.setTotalQuestions(cursor.getString(7));

            mainCategories.add(category);
        }
        cursor.close();
        dbUI.close();

        return mainCategories;
    }

    /**
     * Get home categories whose progress is one
     * @param c context of the caller
     * @return list of HomePage
     */
    public static List<HomePage> getAllInProgress(Context c){
        List<HomePage> homePages = new ArrayList<>();

        Database db = getDatabaseUI(c);
        DaoMaster daoMaster = new DaoMaster(db);
        // Progress here is the homepage column, stored as text, so only rows holding exactly '1'
        // qualify.
        String sql = "select * from homepage where Progress = '1'";
        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, null);
        while (cursor.moveToNext()) {
            HomePage homePage = new HomePage();
            // Columns are read by position: 0 CategoryId, 1 Heading, 2 Description, 3 Progress.
            homePage.setHeading(cursor.getString(1));
            homePage.setCategoryId(cursor.getString(0));
            homePage.setDescription(cursor.getString(2));
            homePage.setProgress(cursor.getString(3));
            homePages.add(homePage);
        }

        cursor.close();
        db.close();

        return homePages;
    }

    /**
     * Get home categories whose progress is one
     * @param c context of the caller
     * @return list of HomeCategory
     */
    public static ArrayList<HomeCategory> getHomeCategoriesForProgressOne(Context c){
        ArrayList<HomeCategory> homePages = new ArrayList<>();

        Database db = getDatabaseUI(c);
        DaoMaster daoMaster = new DaoMaster(db);
        String sql = "select * from homepage where progress = '1'";
        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, null);
        while (cursor.moveToNext()) {
            // HomeCategory fills its own fields from the cursor, so this returns the same rows as
            // getAllInProgress in a different model.
            HomeCategory homeCategory = new HomeCategory(cursor);
            homePages.add(homeCategory);
        }

        cursor.close();
        db.close();

        return homePages;
    }

    /**
     * Get tab items for progress fragment to display on tabview
     * @param c context of the caller
     * @param homeCategories of homecategories that have only progress one
     * @return progressTabItems with homecategory and its subcategories with its progresses
     */
    public static ArrayList<ProgressTabItem> getProgressesTabItems(Context c, ArrayList<HomeCategory> homeCategories){
        ArrayList<ProgressTabItem> progressTabItems = new ArrayList<>();

        // An exception stops the loop and is printed, and the items built before it are still
        // returned.
        try {
            for(HomeCategory homeCategory : homeCategories){
                // Sets Progress "0" on the caller's own HomeCategory objects, so the list passed
                // in is changed as well.
                homeCategory.setProgress("0");
                progressTabItems.add(new ProgressTabItem(homeCategory, getProgressesForMainCategories(c,
                        homeCategory.getCategoryId())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return progressTabItems;
    }

    /**
     * Get tab items for progress fragment to display on tabview
     * @param c context of the caller
     * @param homeCategory homecategory that have only progress one
     * @return progressTabItems with homecategory and its subcategories with its progresses
     */
    public static ArrayList<ProgressTabItem> getProgressTabItemsForMainExpands(Context c, HomeCategory homeCategory){
        ArrayList<ProgressTabItem> progressTabItems = new ArrayList<>();
        // Expands are read first on their own connection, before this method opens the one
        // getProgresses uses. Each expand child then becomes one tab holding only its ranked
        // progress rows.
        ArrayList<Expand> expands = getExpandsNoProgress(c, homeCategory.getCategoryId());

        Database db = getDatabaseUI(c);
        DaoMaster daoMaster = new DaoMaster(db);

        for(Expand expand : expands){
            HomeCategory category = new HomeCategory();
            category.setCategoryId(expand.getCategoryId());
            category.setHeading(expand.getSubCategoryName());
            category.setProgress("0");
            progressTabItems.add(new ProgressTabItem(category, getProgresses(daoMaster, expand.getCategoryId(), true)));
        }
        db.close();

        return progressTabItems;
    }

    /**
     * Builds one tab item per main child. A child with subcategories gets Progress "1" and the
     * merged ranked rows of all its expands. Any other child gets Progress "0" and its own ranked
     * rows.
     */
    public static ArrayList<ProgressTabItem> getProgressTabItemsForSub(Context c, HomeCategory homeCategory){
        ArrayList<ProgressTabItem> progressTabItems = new ArrayList<>();
        ArrayList<MainCategory> mainCategories = getMainCategories(c, homeCategory.getCategoryId());

        Database db = getDatabaseUI(c);
        DaoMaster daoMaster = new DaoMaster(db);

        for(MainCategory mainCategory : mainCategories){
            HomeCategory tempHomeCategory = new HomeCategory();
            tempHomeCategory.setCategoryId(mainCategory.getCategoryId());
            tempHomeCategory.setHeading(mainCategory.getCategoryName());

            if(mainCategory.getSubCategoryExists().equalsIgnoreCase("1")){
                ArrayList<Expand> expands = getExpandsNoProgress(c, mainCategory.getCategoryId());
                tempHomeCategory.setProgress("1");
                // Rows from all expands are appended into one list, in the order the expands were
                // read.
                ArrayList<com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress> tempProgresses = new ArrayList<>();
                for(Expand expand : expands){
                    ArrayList<com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress> tempProgresses1 = DataProvider.getProgresses(daoMaster, expand.getCategoryId(), true);
                    tempProgresses.addAll(tempProgresses1);
                }
                progressTabItems.add(new ProgressTabItem(tempHomeCategory, tempProgresses));
            }else {
                tempHomeCategory.setProgress("0");
                progressTabItems.add(new ProgressTabItem(tempHomeCategory, getProgresses(daoMaster, mainCategory.getCategoryId(), true)));
            }
        }

        db.close();
        return progressTabItems;
    }

    /**
     * Flattens the ranked progress rows of each main child of the parent into one list. Where
     * SubCategoryExists is "1", it goes one level down into the child's expands instead.
     */
    public static ArrayList<com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress> getProgressesForMainCategories(Context c, String parentCategoryId){
        ArrayList<com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress> progresses = new ArrayList<>();

        Database db = getDatabaseUI(c);
        DaoMaster daoMaster = new DaoMaster(db);
        ArrayList<MainCategory> mainCategories = getMainCategories(c, parentCategoryId);
        for(MainCategory mainCategory : mainCategories) {
            if(mainCategory.getSubCategoryExists().equalsIgnoreCase("1")){
                ArrayList<Expand> expands = getExpandsNoProgress(c, mainCategory.getCategoryId());
                for(Expand expand : expands){
                    ArrayList<com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress> tempProgresses = DataProvider.getProgresses(daoMaster, expand.getCategoryId(), true);
                    progresses.addAll(tempProgresses);
                }
            }else {
                ArrayList<com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress> tempProgresses = DataProvider.getProgresses(daoMaster, mainCategory.getCategoryId(), true);
                progresses.addAll(tempProgresses);
            }
        }

        db.close();
        return progresses;
    }

    /**
     * Searches question text across a parent's children, going into expands where a child has
     * them. Each hit is labelled with the main child's name, not the expand's. The limit "0"
     * passed to getQuestions removes the row limit, and each such call opens and closes both
     * databases.
     */
    public static ArrayList<Question> getQuestionsForQuery(Context c, String categoryId, String q){
        ArrayList<Question> questions = new ArrayList<>();
        ArrayList<MainCategory> mainCategories = getMainCategories(c, categoryId);

        for (int i = 0; i < mainCategories.size(); i++) {
            MainCategory category = mainCategories.get(i);
            if(category.getSubCategoryExists().equalsIgnoreCase("1")){
                ArrayList<Expand> expands = getExpands(c, category.getCategoryId());
                for (int j = 0; j < expands.size(); j++) {
                    ArrayList<Question> qTemp = getQuestions(c, expands.get(j).getCategoryId(), "0", q);

                    for (int k = 0; k < qTemp.size(); k++) {
                        qTemp.get(k).setCategoryName(category.getCategoryName());
                    }

                    questions.addAll(qTemp);
                }
            }else {
                ArrayList<Question> qTemp = getQuestions(c, category.getCategoryId(), "0", q);

                for (int j = 0; j < qTemp.size(); j++) {
                    qTemp.get(j).setCategoryName(category.getCategoryName());
                }

                questions.addAll(qTemp);
            }
        }

        return questions;
    }

    /**
     * Works like getQuestionsForQuery but for terminology, and does not go into expands: each main
     * child's id is queried directly.
     */
    public static ArrayList<Terminology> getTerminologiesForQuery(Context c, String categoryId, String q){
        ArrayList<Terminology> terminologies = new ArrayList<>();
        ArrayList<MainCategory> mainCategories = getMainCategories(c, categoryId);

        for (int i = 0; i < mainCategories.size(); i++) {
            ArrayList<Terminology> terminologiesTemp = getTerminology(c, mainCategories.get(i).getCategoryId(), q);

            for (int j = 0; j < terminologiesTemp.size(); j++) {
                terminologiesTemp.get(j).setCategoryName(mainCategories.get(i).getCategoryName());
            }

            terminologies.addAll(terminologiesTemp);
        }

        return terminologies;
    }

    /**
     * Starts to sync the local database data with onlinedatabase
     * @param c context
     * @param response LatestRecordsApiResponse
     */
    public static void syncWithOnlineDatabase(Context c, LatestRecordsApiResponse response){
        // The task's constructor opens both databases on the calling thread; execute then runs the
        // sync on AsyncTask's background executor.
        new SyncWithOnlineDatabaseAsync(c, response).execute();
    }

    /**
     * Sync local content database with online database
     */
    public static class SyncWithOnlineDatabaseAsync extends AsyncTask<Void, Void, Void>{
        private Context context;
        private LatestRecordsApiResponse response;
        /**
         * Values of getNursingupdate that choose the target table. The switch labels compare them
         * case-sensitively, while the progress check in addRecord ignores case.
         */
        public static final String QUESTION = "question";
        public static final String QUIZ = "quiz";
        public static final String TERMINOLOGY = "terminology";
        public static final String LINK = "link";
        public static final String BULLET = "bullet";
        /**
         * Doubled quote used by escapeQuoteFromString, so O'Neil becomes O''Neil.
         */
        static final String REPLACEMENT_SINGLE_QUOTE = "''";
        /**
         * Shared connections, opened in the constructor and used for every record in
         * doInBackground, which closes both at the end. isRecordPresent still opens a connection
         * of its own.
         */
        DaoMaster daoMaster;
        DaoMaster contentDaoMaster;
        Database db;
        Database dbContent;

        /**
         * Keeps the application context and opens both connections on the calling thread, before
         * execute moves the work to the background.
         */
        SyncWithOnlineDatabaseAsync(Context context, LatestRecordsApiResponse response){
            this.context = context.getApplicationContext();
            this.response = response;
            db = getDatabaseUI(this.context);
            daoMaster = new DaoMaster(db);
            dbContent = getDatabaseContent(this.context);
            contentDaoMaster = new DaoMaster(dbContent);
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // Records are handled in response order, each as either an insert or an update. An
            // exception on one record is printed and the loop moves on to the next.
            for (int i = 0; i < response.getResult().size(); i++) {
                LatestRecordsApiResponse.Result result = response.getResult().get(i);

                String categoryId = result.getCategoryId();
                String order = result.getOrderId();
                try {
                    // Presence is decided by the progress table in the UI database (for a bullet,
                    // by its own table), while the insert or update itself runs on the content database.
                    boolean isPresent = isRecordPresent(categoryId, order, result.getNursingupdate());
                    if(isPresent){
                        updateRecord(result);
                    }else {
                        addRecord(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Closing here ends both shared connections, and AsyncTask does not allow a finished
            // task to be executed a second time.
            db.close();
            dbContent.close();

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.e(TAG, "Database synced with online db in background");
        }

        /**
         * Inserts a new content record with its values bound in the column order of its insert
         * query. Question, quiz and terminology records then also get a fresh progress row.
         */
        private void addRecord(LatestRecordsApiResponse.Result result){
            String query = null;
            String[] args = null;

            switch (result.getNursingupdate()){
                case QUESTION:
                    query = getQuestionInsertQuery(result);
                    // Twelve values for the twelve question columns, ending with IsLocked.
                    args = bindValues(result.getCategoryId(), result.getOrderId(), result.getQuestionType(),
                            result.getQuestion(), result.getOptionA(), result.getOptionB(), result.getOptionC(),
                            result.getOptionD(), result.getOptionE(), result.getAnswerKey(), result.getRationale(),
                            result.getIsLocked());
                    break;
                case QUIZ:
                    query = getQuizInsertQuery(result);
                    // Eleven bound values; the quiz insert itself supplies Timer 60, Attempted 0,
                    // AnsweredCorrect 0, UsersAnswers 'z' and UserTime 0.
                    args = bindValues(result.getCategoryId(), result.getOrderId(), result.getQuestionType(),
                            result.getQuestion(), result.getOptionA(), result.getOptionB(), result.getOptionC(),
                            result.getOptionD(), result.getOptionE(), result.getAnswerKey(), result.getRationale());
                    break;
                case TERMINOLOGY:
                    query = getTerminologyInsertQuery(result);
                    // Terminology takes the record's question text as Term and its rationale as
                    // Explanation.
                    args = bindValues(result.getCategoryId(), result.getOrderId(), result.getQuestion(),
                            result.getRationale());
                    break;
                case LINK:
                    query = getLinkInsertQuery(result);
                    // A link takes the record's question as LinkUrl and its rationale as LinkType,
                    // with no order value.
                    args = bindValues(result.getCategoryId(), result.getQuestion(), result.getRationale());
                    break;
                case BULLET:
                    query = getBulletInsertQuery(result);
                    // A bullet takes the record's order id as its ID column and the question as
                    // Text.
                    args = bindValues(result.getCategoryId(), result.getOrderId(), result.getQuestion());
                    break;
                default:
                    Log.e(TAG, "Missed this Record: "+result.toString());
                    break;
            }

            Cursor cursor = contentDaoMaster.getDatabase().rawQuery(query, args);
            contentDaoMaster.getDatabase().execSQL(query, args);
            cursor.close();
            // Only question, quiz and terminology records get a progress row. Link and bullet
            // records are never added there; isRecordPresent finds a bullet in its own table. The row goes
            // into both databases: the question and terminology lists join content.db's copy.
            if(result.getNursingupdate().equalsIgnoreCase(QUESTION) ||
                    result.getNursingupdate().equalsIgnoreCase(QUIZ) ||
                    result.getNursingupdate().equalsIgnoreCase(TERMINOLOGY)){
                addProgressInDatabase(result, daoMaster);
                addProgressInDatabase(result, contentDaoMaster);
            }
        }

        /**
         * When add record is called progress table record also gets added for the inserted record.
         * @param result LatestRecordsApiResponse.Result
         * @param daoMaster of the UI or the content database
         */
        private void addProgressInDatabase(LatestRecordsApiResponse.Result result, DaoMaster daoMaster){
            int totalCount = 0;
            String sql1 = "select count(*) as totalCount from progress";
            Cursor cursor1 = daoMaster.getDatabase().rawQuery(sql1, null);
            while (cursor1.moveToNext()){
                totalCount = Integer.valueOf(cursor1.getString(0));
            }
            cursor1.close();

            // Each new row starts as Ranking 0, Bookmark 0, AnsweredCorrect 0, Attempted 0 and
            // UsersAnswers 'z', the state that getAllProgressTable skips when uploading. TableName
            // is the record type, which the question and terminology joins test.
            String progressTempQuery = "insert into progress(TableName, CategoryId, `Order`," +
                    "Ranking," +
                    "Bookmark," +
                    "AnsweredCorrect," +
                    "Attempted," +
                    "UsersAnswers) values(?, ?, ?," +
                    "'"+0+"',"+ //Ranking
                    "'"+0+"',"+ //Bookmark
                    " '"+0+"',"+ //AnsweredCorrect
                    " '"+0+"',"+ //Attempted
                    " 'z') "; //UsersAnswers
            // bindValues turns each value to text with String.valueOf, so a null field binds as
            // the word "null".
            String[] args = bindValues(result.getNursingupdate(), result.getCategoryId(), result.getOrderId());

            Cursor cursor = daoMaster.getDatabase().rawQuery(progressTempQuery, args);
            daoMaster.getDatabase().execSQL(progressTempQuery, args);
            cursor.close();
        }

        /**
         * Each insert builder ignores its argument and returns fixed SQL; addRecord supplies the
         * bound values.
         */
        private String getBulletInsertQuery(LatestRecordsApiResponse.Result result){
            return "insert into bullet(ParentCategoryId, ID, Text)values(?, ?, ?)";
        }

        private String getLinkInsertQuery(LatestRecordsApiResponse.Result result){
            return "insert into link(ParentCategoryId, LinkUrl, LinkType)values(?, ?, ?)";
        }

        private String getTerminologyInsertQuery(LatestRecordsApiResponse.Result result){
            return "insert into terminology(ParentCategoryId, `Order`, Term, Explanation)values(?, ?, ?, ?)";
        }

        /**
         * The literals fill the five user-state columns with the defaults that getAllQuizTable
         * treats as untouched.
         */
        private String getQuizInsertQuery(LatestRecordsApiResponse.Result result){
            return "insert into quiz(CategoryId, `Order`, QuestionType, Question, OptionA,OptionB,OptionC,OptionD,OptionE," +
                    "AnswerKey,Rationale,Timer,Attempted,AnsweredCorrect,UsersAnswers,UserTime)values(?, ?, ?, ?, " +
                    "?,?,?,?,?,?,?,'"+
                    60+"','"+
                    0+"','"+
                    0+"','"+
                    "z"+"','"+
                    0+"')";
        }

        private String getQuestionInsertQuery(LatestRecordsApiResponse.Result result){
            return "insert into question(CategoryId, `Order`, QuestionType, Question, OptionA,OptionB,OptionC,OptionD," +
                    "OptionE,AnswerKey,Rationale,IsLocked)values(?, ?, ?, ?, ?,?,?,?,?,?,?,?)";
        }

        /**
         * Updates the content record matched by the record's keys. The WHERE values are bound
         * last, after the SET values, to follow the placeholder order. An error is printed and the
         * sync continues.
         */
        private void updateRecord(LatestRecordsApiResponse.Result result){
            String query = null;
            String[] args = null;

            switch (result.getNursingupdate()){
                case QUESTION:
                    query = getQuestionQuery(result);
                    args = bindValues(result.getQuestionType(), result.getQuestion(), result.getOptionA(),
                            result.getOptionB(), result.getOptionC(), result.getOptionD(), result.getOptionE(),
                            result.getAnswerKey(), result.getRationale(), result.getIsLocked(),
                            result.getCategoryId(), result.getOrderId());
                    break;
                case QUIZ:
                    query = getQuizQuery(result);
                    args = bindValues(result.getQuestionType(), result.getQuestion(), result.getOptionA(),
                            result.getOptionB(), result.getOptionC(), result.getOptionD(), result.getOptionE(),
                            result.getAnswerKey(), result.getRationale(),
                            result.getCategoryId(), result.getOrderId());
                    break;
                case TERMINOLOGY:
                    query = getTerminologyQuery(result);
                    args = bindValues(result.getQuestion(), result.getRationale(),
                            result.getCategoryId(), result.getOrderId());
                    break;
                case LINK:
                    query = getLinkQuery(result);
                    args = bindValues(result.getQuestion(), result.getRationale(), result.getCategoryId());
                    break;
                case BULLET:
                    query = getBulletQuery(result);
                    args = bindValues(result.getQuestion(), result.getCategoryId(), result.getOrderId());
                    break;
                default:
                    Log.e(TAG, "Misses this Record: "+result.toString());
                    break;
            }

            try {
                contentDaoMaster.getDatabase().execSQL(query, args);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        /**
         * Updating a quiz's content also resets its user state to the insert defaults, so a
         * changed quiz shows as unanswered again.
         */
        private String getQuizQuery(LatestRecordsApiResponse.Result result){
            return "UPDATE quiz SET QuestionType = ? , Question = ? , " +
                    "OptionA = ?, OptionB = ?, OptionC = ?, " +
                    "OptionD = ?, OptionE = ?, AnswerKey = ?, " +
                    "Rationale = ?, " +
                    "Timer = '"+60+"' , " +
                    "Attempted = '"+0+"' , " +
                    "AnsweredCorrect = '"+0+"' , " +
                    "UsersAnswers = '"+"z"+"' , " +
                    "UserTime = '"+0+"' " +
                    "WHERE CategoryId = ? AND `Order` = ? ";
        }

        /**
         * A bullet is keyed by ParentCategoryId and ID, with ID bound from the record's order id.
         */
        private String getBulletQuery(LatestRecordsApiResponse.Result result){
            return "UPDATE bullet SET Text = ? " +
                    "WHERE ParentCategoryId = ? AND ID = ? ";
        }

        /**
         * A link is keyed only by ParentCategoryId, so every link under that parent receives the
         * same url and type.
         */
        private String getLinkQuery(LatestRecordsApiResponse.Result result){
            return "UPDATE link SET LinkUrl = ?, " +
                    "LinkType = ? " +
                    "WHERE ParentCategoryId = ?";
        }

        /**
         * A terminology entry is keyed by ParentCategoryId and Order.
         */
        private String getTerminologyQuery(LatestRecordsApiResponse.Result result){
            return "UPDATE terminology SET term = ?, " +
                    "Explanation = ? " +
                    "WHERE ParentCategoryId = ? AND `Order` = ? ";
        }

        private String getQuestionQuery(LatestRecordsApiResponse.Result result){
            return "UPDATE question SET QuestionType = ?, Question = ?, " +
                    "OptionA = ?, OptionB = ?, OptionC = ?, " +
                    "OptionD = ?, OptionE = ?, AnswerKey = ?, " +
                    "Rationale = ?, " +
                    "IsLocked = ? " +
                    "WHERE CategoryId = ? AND `Order` = ? ";
        }

        /**
         * Chooses between insert and update. A bullet is looked up in the content database's
         * bullet table, any other type by its progress row in the UI database, matching id and
         * order exactly. It opens and closes its own connection on each call, and one match or
         * several both give true.
         */
        private boolean isRecordPresent(String categoryId, String order, String type){
            int count = 0;

            Database db = BULLET.equals(type) ? getDatabaseContent(context) : getDatabaseUI(context);
            DaoMaster daoMaster = new DaoMaster(db);

            String sql = BULLET.equals(type) ? "select * from bullet where ParentCategoryId = ? and ID = ? "
                    : "select * from progress where CategoryId = ? and `Order` = ? ";
            Cursor cursor1 = daoMaster.getDatabase().rawQuery(sql, bindValues(categoryId, order));
            while (cursor1.moveToNext()){
                count++;
            }
            cursor1.close();

            db.close();

            return count > 0;
        }

        /**
         * Escapes single quote from string
         * @param s string that can contain single quote
         * @return escaped string
         */
        private String escapeQuoteFromString(String s){
            // A null input is returned unchanged.
            return s != null ? s.replace("'", REPLACEMENT_SINGLE_QUOTE) : s;
        }

    }

    /**
     * Bookmarks a question in the progress table
     * @param c context
     * @param flags HashMap<String, String>
     */
    public static void bookmarkQuestion(Context c, HashMap<String, String> flags){
        // Returns at once; the bookmark is written on a background thread, and an RxBus event
        // follows.
        new BookmarkQuestionAsync(c, flags).execute();
    }

    /**
     * Loads main categories on a background thread and passes them to the callback in
     * onPostExecute, which AsyncTask runs on the main thread.
     */
    public static class GetMainCategoriesAsync extends AsyncTask<Void, Void, ArrayList<MainCategory>>{

        private Context c;
        private String parentCategoryId;
        private Callback callback;

        public GetMainCategoriesAsync(Context c, String parentCategoryId, Callback callback){
            this.c = c;
            this.parentCategoryId = parentCategoryId;
            this.callback = callback;
        }

        @Override
        protected ArrayList<MainCategory> doInBackground(Void... voids) {
            return DataProvider.getMainCategories(c, parentCategoryId);
        }

        @Override
        protected void onPostExecute(ArrayList<MainCategory> mainCategories) {
            super.onPostExecute(mainCategories);
            callback.onCategoriesReceived(mainCategories);
        }

        public interface Callback{
            void onCategoriesReceived(ArrayList<MainCategory> mainCategories);
        }
    }

    /**
     * Loads expand children without progress and converts each one to a MainCategory, giving the
     * callback the same list type as GetMainCategoriesAsync.
     */
    public static class GetExpandsAsync extends AsyncTask<Void, Void, ArrayList<MainCategory>>{

        private Context c;
        private String parentCategoryId;
        private Callback callback;

        public GetExpandsAsync(Context c, String parentCategoryId, Callback callback){
            this.c = c;
            this.parentCategoryId = parentCategoryId;
            this.callback = callback;
        }

        @Override
        protected ArrayList<MainCategory> doInBackground(Void... voids) {

            ArrayList<Expand> expands = DataProvider.getExpandsNoProgress(c, parentCategoryId);
            ArrayList<MainCategory> categories = new ArrayList<>();
            for(Expand expand : expands){
                // Built from the expand's parent id, category id, name, table name and question
                // counts, with the literals "", "" and "0" in the remaining constructor slots.
                MainCategory category = new MainCategory(expand.getParentId(), expand.getCategoryId(),"", "", expand.getSubCategoryName(),
                        expand.getTableName(), "0", expand.getFreeQuestions(), expand.getTotalQuestions());
                categories.add(category);
            }

            return categories;
        }

        @Override
        protected void onPostExecute(ArrayList<MainCategory> mainCategories) {
            super.onPostExecute(mainCategories);
            callback.onCategoriesReceived(mainCategories);
        }

        public interface Callback{
            void onCategoriesReceived(ArrayList<MainCategory> mainCategories);
        }
    }

    /**
     * Runs getDictionaries with the same filters on a background thread and passes the list to the
     * callback on the main thread.
     */
    public static class GetDictionariesAsync extends AsyncTask<Void, Void, ArrayList<Dictionary>>{

        private Context c;
        private String parentCategoryId;
        private String query;
        private Callback callback;
        private String bookmark;

        public GetDictionariesAsync(Context c, String parentCategoryId, String query,String bookmark, Callback callback){
            this.c = c;
            this.parentCategoryId = parentCategoryId;
            this.query = query;
            this.callback = callback;
            this.bookmark = bookmark;
        }

        @Override
        protected ArrayList<Dictionary> doInBackground(Void... voids) {
            return DataProvider.getDictionaries(c,parentCategoryId,query, bookmark);
        }

        @Override
        protected void onPostExecute(ArrayList<Dictionary> dictionaries) {
            super.onPostExecute(dictionaries);
            callback.onDictionariesReceived(dictionaries);
        }

        public interface Callback{
            void onDictionariesReceived(ArrayList<Dictionary> mainCategories);
        }
    }

    /**
     * Fills its categories field in doInBackground and passes that same list to QuizCallback in
     * onPostExecute.
     */
    public static class GetQuizSubCategoriesAsync extends AsyncTask<Void, Void, Void>{

        private Context c;
        private String parentCategoryId;
        private String tableName;
        private ArrayList<MainCategory> categories = new ArrayList<>();
        private QuizCallback callback;

        public GetQuizSubCategoriesAsync(Context c, String parentCategoryId, String tableName, QuizCallback callback){
            this.c = c;
            this.parentCategoryId = parentCategoryId;
            this.tableName = tableName;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            categories.addAll(DataProvider.getQuizSubcategories(c, parentCategoryId, tableName));
            return null;
        }

        @Override
        protected void onPostExecute(Void mainCategories) {
            super.onPostExecute(mainCategories);
            callback.onQuizzesLoaded(categories);
        }
    }

    public interface Callback{
        void onQuestionsReceived(ArrayList<Question> questions);
    }

    /**
     * Receives the quiz list built by getQuizSubcategories.
     */
    public interface QuizCallback{
        void onQuizzesLoaded(ArrayList<MainCategory> mainCategories);
    }

    /**
     * upload progress and quiz records to firebase storage
     */
    public static class UpdateProgressTableOnFirebaseDBAsync extends AsyncTask<Void, Void, Void>{
        private Context context;
        private String userUUID;
        private Callback callback;

        public UpdateProgressTableOnFirebaseDBAsync(Context c, String userUUID, Callback callback){
            this.context = c;
            this.userUUID = userUUID;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // updateProgressOnFirebaseDB returns as soon as the upload has started, so
            // onUploadCompleted in onPostExecute fires before Firebase has finished sending the
            // file.
            DataProvider.updateProgressOnFirebaseDB(context, userUUID);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            callback.onUploadCompleted();
        }

        public interface Callback{
            void onUploadCompleted();
        }
    }

    /**
     * bookmark the dictionary
     */
    public static class BookmarkDictionaryAsync extends AsyncTask<Void, Void, Void>{
        private Context context;
        private HashMap<String, String> params;

        public BookmarkDictionaryAsync(Context c, HashMap<String, String> params){
            this.context = c;
            this.params = params;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs bookmarkDictionary on a background thread; no callback or event follows.
            DataProvider.bookmarkDictionary(context, params);
            return null;
        }
    }

    public static class BookmarkQuestionAsync extends AsyncTask<Void, Void, Void>{
        Context context;
        private HashMap<String, String> params;

        BookmarkQuestionAsync(Context c, HashMap<String, String> params){
            this.context = c;
            this.params = params;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Database db;
            DaoMaster daoMaster;

            // Opens the UI database as a writable handle, whereas getDatabaseUI asks for a
            // readable one.
            db = new DaoMaster.DevOpenHelper(context.getApplicationContext(), context.getApplicationContext().getDatabasePath(NCLEXApp.file.getAbsolutePath()).getAbsolutePath()).getWritableDb();
            daoMaster = new DaoMaster(db);

            String categoryId = params.get("categoryId");
            String order = params.get("order");
            String flagBookmarked = params.get("flag_bookmarked");
            // categoryId and order are matched exactly here, not in both letter cases.
            String sql = "UPDATE progress SET Bookmark = '"+flagBookmarked+"' WHERE CategoryId = '"+categoryId+"' and `Order` = '"+order+"' ";

            // Stepping the cursor is what runs the UPDATE on the UI database; the statement
            // returns no rows.
            Cursor cursor = daoMaster.getDatabase().rawQuery(sql, null);
            while (cursor.moveToNext()){
                Log.e(TAG, "updateQuestionProgress -> First String : "+cursor.getString(0));
                Log.e(TAG, "updateQuestionProgress -> Count :  "+cursor.getCount());
            }
            cursor.close();
            db.close();
            // The same SQL string then runs through execSQL on the content database, so the
            // progress copy joined there gets the same flag.
            db = getDatabaseContent(context);
            db.execSQL(sql);
            db.close();
            // The RxBus event is sent only after both databases have been written.
            RxBus.defaultInstance().send(new Event(100));

            return null;
        }
    }

    /**
     * Bookmarks a terminology in the progress table
     * @param c context
     * @param flags HashMap<String, String>
     */
    public static void bookmarkTerminology(Context c, HashMap<String, String> flags){
        new BookmarkTerminologyAsync(c, flags).execute();
    }

    /**
     * Does the same two-database bookmark update as BookmarkQuestionAsync, but opens the UI side
     * through getDatabaseUI.
     */
    public static class BookmarkTerminologyAsync extends AsyncTask<Void, Void, Void>{
        private Context context;
        private HashMap<String, String> params;

        BookmarkTerminologyAsync(Context c, HashMap<String, String> params){
            this.context = c;
            this.params = params;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Database db;
            DaoMaster daoMaster;

            db = getDatabaseUI(context);
            daoMaster = new DaoMaster(db);

            String categoryId = params.get("categoryId");
            String order = params.get("order");
            String flagBookmarked = params.get("flag_bookmarked");
            String sql = "UPDATE progress SET Bookmark = '"+flagBookmarked+"' WHERE CategoryId = '"+categoryId+"' and `Order` = '"+order+"' ";

            Cursor cursor = daoMaster.getDatabase().rawQuery(sql, null);
            while (cursor.moveToNext()){
                Log.e(TAG, "updateQuestionProgress -> First String : "+cursor.getString(0));
                Log.e(TAG, "updateQuestionProgress -> Count :  "+cursor.getCount());
            }
            cursor.close();
            db.close();
            db = getDatabaseContent(context);
            db.execSQL(sql);
            db.close();
            RxBus.defaultInstance().send(new Event(100));

            return null;
        }
    }

    /**
     * On a background thread, stores ranking, answer result and bookmark for one progress row in
     * both databases. params keys are ranking, answered, flag_bookmarked, categoryId and order; a
     * missing key is written as the text "null".
     */
    public static void updateQuestionProgress(Context context, HashMap<String, String> params) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                Database db = new DaoMaster.DevOpenHelper(context.getApplicationContext(), context.getApplicationContext().getDatabasePath(NCLEXApp.file.getAbsolutePath()).getAbsolutePath()).getWritableDb();
                DaoMaster daoMaster = new DaoMaster(db);

                String ranking = params.get("ranking");

                String answered = params.get("answered");
                String categoryId = params.get("categoryId");
                String order = params.get("order");
                String sql = "UPDATE progress SET Ranking = '"+ranking+"' , AnsweredCorrect = '"+answered+"' , " +
                        "Bookmark = '"+params.get("flag_bookmarked")+"' WHERE CategoryId = '"+categoryId+"' and `Order` = '"+order+"' ";

                Cursor cursor = daoMaster.getDatabase().rawQuery(sql, null);
                while (cursor.moveToNext()){
                    Log.e(TAG, "updateQuestionProgress -> First String : "+cursor.getString(0));
                    Log.e(TAG, "updateQuestionProgress -> Count :  "+cursor.getCount());
                }
                cursor.close();
                db.close();

                // Repeats the statement on the content database, again run by stepping the cursor.
                db = getDatabaseContent(context);
                daoMaster = new DaoMaster(db);
                cursor = daoMaster.getDatabase().rawQuery(sql, null);
                while (cursor.moveToNext()){
                    Log.e(TAG, "updateQuestionProgress -> First String : "+cursor.getString(0));
                    Log.e(TAG, "updateQuestionProgress -> Count :  "+cursor.getCount());
                }
                cursor.close();
                db.close();
                RxBus.defaultInstance().send(new Event(100));

                return null;
            }
        }.execute();
    }

    /**
     * Runs on the caller's thread, unlike the other progress writers. It records a quiz answer in
     * the content quiz table, then copies userTime into progress.Bookmark and attempted into
     * progress.Attempted in the UI database. Example: userTime "42" and attempted "1" make the row
     * count toward isStarted and allAttempted in getQuizzesQuery.
     */
    public static void updatedQuizProgress(Context c, HashMap<String, String> params){
        String answeredCorrect = params.get("answeredCorrect");
        String attempted = params.get("attempted");
        String usersAnswers = params.get("usersAnswers");
        String userTime = params.get("userTime");
        String categoryId = params.get("categoryId");
        String order = params.get("order");

        Database db = getDatabaseContent(c);
        DaoMaster daoMaster = new DaoMaster(db);

        // CategoryId is compared with LIKE, so the quiz match ignores ASCII case, while the
        // progress update below compares exactly.
        String sql = "UPDATE quiz SET AnsweredCorrect = '"+answeredCorrect+"' , Attempted = '"+attempted+"' , " +
                "UsersAnswers = '"+usersAnswers+"' , UserTime = '"+userTime+"' WHERE CategoryId like '"+categoryId+"' AND `Order` = '"+order+"' ";
        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, null);
        while (cursor.moveToNext()){
            Log.e(TAG, "updateQuizTable -> First String : "+cursor.getString(0));
            Log.e(TAG, "updateQuizTable -> Count :  "+cursor.getCount());
        }
        cursor.close();
        db.close();
        db = getDatabaseUI(c);
        db.execSQL("UPDATE progress SET Bookmark = ? , Attempted = ? WHERE CategoryId = ? AND `Order` = ? ", bindValues(userTime, attempted, categoryId, order));
        db.close();
    }

    /**
     * On a background thread, saves the elapsed time and attempted flag of one quiz question in
     * the content database, then posts the RxBus event.
     */
    public static void updateQuizUserTime(Context context, HashMap<String, String> params) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {

                String userTime = params.get("userTime");
                String attempted = params.get("attempted");
                String categoryId = params.get("categoryId");
                String order = params.get("order");
                Database db = getDatabaseContent(context);
                DaoMaster daoMaster = new DaoMaster(db);

                String sql = "UPDATE quiz SET UserTime = '"+userTime+"' , Attempted = '"+attempted+"'  " +
                        "WHERE CategoryId = '"+categoryId+"' AND `Order` = '"+order+"' ";
                Cursor cursor = daoMaster.getDatabase().rawQuery(sql, null);
                while (cursor.moveToNext()){
                    Log.e(TAG, "updateQuizTable -> First String : "+cursor.getString(0));
                    Log.e(TAG, "updateQuizTable -> Count :  "+cursor.getCount());
                }
                cursor.close();
                db.close();
                // The quiz list counts answers from updatedQuizProgress; leaving adds only a timeout.
                if (userTime.equals("-1")) {
                    // A userTime of "-1" becomes Bookmark -1 in progress, which getQuizzesQuery
                    // counts as isOutOfTime.
                    db = getDatabaseUI(context);
                    db.execSQL("UPDATE progress SET Bookmark = ? WHERE CategoryId = ? AND `Order` = ? ", bindValues(userTime, categoryId, order));
                    db.close();
                }
                RxBus.defaultInstance().send(new Event(100));

                return null;
            }
        }.execute();
    }

    /**
     * Resets every quiz of the category in the content database to its starting state and zeroes
     * Bookmark and Attempted on its progress rows. getQuizSubcategories then reports NOT-STARTED,
     * because isStarted counts 0.
     */
    public static void updatedAllQuizProgress(Context context, String categoryId) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                Database db = getDatabaseContent(context);
                DaoMaster daoMaster = new DaoMaster(db);

                // null is concatenated as the SQL keyword null, so UserTime becomes NULL rather
                // than 0. These rows then fail getAllQuizTable's UserTime test.
                String sql = "UPDATE quiz SET AnsweredCorrect = '"+0+"' , Attempted = '"+0+"' , " +
                        "UsersAnswers = '"+"z"+"' , Timer = '"+60+"' , " +
                        "UserTime = "+null+" " +
                        "WHERE CategoryId = '"+categoryId+"' ";
                Cursor cursor = daoMaster.getDatabase().rawQuery(sql, null);
                while (cursor.moveToNext()){
                    Log.e(TAG, "updateQuizTable -> First String : "+cursor.getString(0));
                    Log.e(TAG, "updateQuizTable -> Count :  "+cursor.getCount());
                }
                cursor.close();
                db.close();
                db = getDatabaseUI(context);
                // bindValues(0, 0, categoryId) binds "0", "0" and the id as text.
                db.execSQL("UPDATE progress SET Bookmark = ? , Attempted = ? WHERE CategoryId = ? ", bindValues(0, 0, categoryId));
                db.close();
                RxBus.defaultInstance().send(new Event(100));

                return null;
            }
        }.execute();

    }

    /**
     * Applies the same update as updateQuestionProgress to a terminology row, but writes the
     * content copy with execSQL.
     */
    public static void updateTerminologyProgress(Context context,HashMap<String, String> params) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                Database db = getDatabaseUI(context);
                DaoMaster daoMaster;
                daoMaster = new DaoMaster(db);

                String ranking = params.get("ranking");

                String answered = params.get("answered");
                String categoryId = params.get("categoryId");
                String order = params.get("order");
                String sql = "UPDATE progress SET Ranking = '"+ranking+"' , AnsweredCorrect = '"+answered+"' , " +
                        "Bookmark = '"+params.get("flag_bookmarked")+"' WHERE CategoryId = '"+categoryId+"' and `Order` = '"+order+"' ";

                Cursor cursor = daoMaster.getDatabase().rawQuery(sql, null);
                while (cursor.moveToNext()){
                    Log.e(TAG, "updateQuestionProgress -> First String : "+cursor.getString(0));
                    Log.e(TAG, "updateQuestionProgress -> Count :  "+cursor.getCount());
                }
                cursor.close();
                db.close();
                db = getDatabaseContent(context);
                db.execSQL(sql);
                db.close();
                RxBus.defaultInstance().send(new Event(100));

                return null;
            }
        }.execute();
    }

    /**
     * Opens the encrypted content database
     * @param c context of the caller
     * @return readable content database
     */
    private static Database getDatabaseContent(Context c){
        // Creates a new helper and connection on each call; the caller owns the returned database
        // and must close it. The password comes from ApplicationModule.title applied to the
        // appName string resource, so an existing file has to be opened with those same inputs.
        return new DaoMaster.DevOpenHelper(c.getApplicationContext(),
                c.getApplicationContext().getDatabasePath(NCLEXApp.fileContent.getAbsolutePath()).getAbsolutePath())
                .getEncryptedReadableDb(ApplicationModule.title(c.getString(R.string.appName)));
    }

    /**
     * Opens the UI database holding categories and progress
     * @param c context of the caller
     * @return readable UI database
     */
    private static Database getDatabaseUI(Context c){
        // Opens the plain UI database file named by NCLEXApp.file. Like the content opener, it
        // returns a fresh connection that the caller must close.
        return new DaoMaster.DevOpenHelper(c.getApplicationContext(),
                c.getApplicationContext().getDatabasePath(NCLEXApp.file.getAbsolutePath()).getAbsolutePath())
                .getReadableDb();
    }

    /**
     * Converts each value to text with String.valueOf, so 60 binds as "60" and a null element as
     * "null".
     */
    private static String[] bindValues(Object... values){
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return args;
    }

    /**
     * update progress in local database from fetched progress file from firebase
     */
    public static class UpdateProgressInLocalDBFromFileAcync extends AsyncTask<Void, Void, Void> {

        private File file;
        private Context context;
        private Callback callback;
        static final String REPLACEMENT_SINGLE_QUOTE = "''";
        DaoMaster daoMaster;
        DaoMaster contentDaoMaster;
        Database db;
        Database dbContent;

        /**
         * Opens both databases in the constructor, which getProgressFromFirebaseDB calls from a
         * Storage listener; doInBackground uses them and then closes them.
         */
        UpdateProgressInLocalDBFromFileAcync(Context c, File file, Callback callback){
            this.file = file;
            this.context = c;
            this.callback = callback;
            db = getDatabaseUI(context);
            daoMaster = new DaoMaster(db);
            dbContent = getDatabaseContent(context);
            contentDaoMaster = new DaoMaster(dbContent);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.e(TAG, "Sync started Firebase file -> local DB");
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The file is read as the JSON that updateProgressOnFirebaseDB writes, mapped back
            // onto ProgressSyncObject by Gson.
            String jsonData = Utils.readFromStringFile(file);
            Gson gson = new Gson();
            ProgressSyncObject object = gson.fromJson(jsonData, ProgressSyncObject.class);

            // Each progress row is applied to both databases while both connections are open. The
            // UI connection is closed as soon as this loop ends, because the quiz loop touches
            // only the content database.
            for (com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress progress : object.getProgresses()) {
                updateProgressInDatabase(progress, daoMaster, contentDaoMaster);
            }
            db.close();

            for (Quiz quiz : object.getQuizzes()) {
                updateQuizInDatabase(quiz);
            }
            dbContent.close();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            callback.onSyncCompleted();
        }

        /**
         * Overwrites one quiz row, content and user state alike, with the file's values, matched
         * by CategoryId and Order. A quiz missing locally is not added, because the UPDATE matches
         * nothing.
         */
        private void updateQuizInDatabase(Quiz quiz){
            String query = "UPDATE quiz SET QuestionType = ? , Question = ? , " +
                    "OptionA = ?, OptionB = ?, OptionC = ?, " +
                    "OptionD = ?, OptionE = ?, AnswerKey = ?, " +
                    "Rationale = ?, " +
                    "Timer = ? , " +
                    "Attempted = ? , " +
                    "AnsweredCorrect = ? , " +
                    "UsersAnswers = ? , " +
                    "UserTime = ? " +
                    "WHERE CategoryId = ? AND `Order` = ? ";
            // Options are taken from the Quiz's option list by position; getOptionString gives ""
            // for any position the list lacks.
            String[] args = bindValues(quiz.getQuestionType(), quiz.getQuestion(),
                    getOptionString(quiz,0), getOptionString(quiz,1), getOptionString(quiz,2),
                    getOptionString(quiz,3), getOptionString(quiz,4), quiz.getAnswerKey(),
                    quiz.getRationale(), quiz.getTimer(), quiz.getAttempted(), quiz.getAnsweredCorrect(),
                    quiz.getUsersAnsweres(), quiz.getUserTime(), quiz.getCategoryId(), quiz.getOrder());
            Cursor cursor1 = contentDaoMaster.getDatabase().rawQuery(query, args);
            contentDaoMaster.getDatabase().execSQL(query, args);
            cursor1.close();
        }

        /**
         * Overwrites a matching progress row in both databases. Attempted takes
         * progress.getUserId() and UsersAnswers takes progress.getSerialNumber(), in the order
         * bindValues lists them. A row present in the file but missing from a database is not
         * inserted.
         */
        private void updateProgressInDatabase(com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress progress, DaoMaster daoMaster, DaoMaster contentDaoMaster){
            String query = "UPDATE progress SET TableName = ? , " +
                    "CategoryId = ? , " +
                    "`Order` = ?, " +
                    "Ranking = ?, " +
                    "Bookmark = ?, " +
                    "AnsweredCorrect = ?, " +
                    "Attempted = ?, " +
                    "UsersAnswers = ? " +
                    "WHERE CategoryId = ? AND `Order` = ? ";
            String[] args = bindValues(progress.getTableName(), progress.getCategoryId(), progress.getOrder(),
                    progress.getRanking(), progress.getBookmarked(), progress.getAnsweredCorrect(),
                    progress.getUserId(), progress.getSerialNumber(), progress.getCategoryId(), progress.getOrder());
            Cursor cursor1 = daoMaster.getDatabase().rawQuery(query, args);
            daoMaster.getDatabase().execSQL(query, args);
            cursor1.close();
            Cursor cursor = contentDaoMaster.getDatabase().rawQuery(query, args);
            contentDaoMaster.getDatabase().execSQL(query, args);
            cursor.close();
        }

        /**
         * Inserts a default progress row for the given table, id and order into the database
         * behind the DaoMaster passed in, with the same defaults the sync task uses.
         */
        private void addProgressInDatabase(com.mivavik.nursingprep.data.db.model.subCategoryItems.Progress progress, DaoMaster daoMaster){
            String progressTempQuery = "insert into progress(TableName, CategoryId, `Order`," +
                    "Ranking," +
                    "Bookmark," +
                    "AnsweredCorrect," +
                    "Attempted," +
                    "UsersAnswers) values(?, ?, ?," +
                    "'"+0+"',"+ //Ranking
                    "'"+0+"',"+ //Bookmark
                    " '"+0+"',"+ //AnsweredCorrect
                    " '"+0+"',"+ //Attempted
                    " 'z') "; //UsersAnswers
            String[] args = bindValues(progress.getTableName(), progress.getCategoryId(), progress.getOrder());

            Cursor cursor = daoMaster.getDatabase().rawQuery(progressTempQuery, args);
            daoMaster.getDatabase().execSQL(progressTempQuery, args);
            cursor.close();
        }

        /**
         * Inserts a quiz with its content from the file but default user state: Timer 60,
         * Attempted 0, AnsweredCorrect 0, UsersAnswers 'z' and UserTime '0'.
         */
        private void addQuizInDatabase(Quiz quiz){
            String query = "insert into quiz(CategoryId, `Order`, QuestionType, Question, OptionA,OptionB,OptionC,OptionD,OptionE," +
                    "AnswerKey,Rationale,Timer,Attempted,AnsweredCorrect,UsersAnswers,UserTime)values(?, ?, ?, ?, " +
                    "?,?,?,?,?,?,?,'"+
                    60+"','"+
                    0+"','"+
                    0+"','"+
                    "z"+"','"+
                    "0"+"')";
            String[] args = bindValues(quiz.getCategoryId(), quiz.getOrder(), quiz.getQuestionType(),
                    quiz.getQuestion(), getOptionString(quiz, 0), getOptionString(quiz, 1),
                    getOptionString(quiz, 2), getOptionString(quiz, 3), getOptionString(quiz, 4),
                    quiz.getAnswerKey(), quiz.getRationale());
            Cursor cursor = contentDaoMaster.getDatabase().rawQuery(query, args);
            contentDaoMaster.getDatabase().execSQL(query, args);
            cursor.close();
        }

        /**
         * Any exception, such as a null list or a request for position 4 from a list of four
         * options, yields an empty string.
         */
        public String getOptionString(Quiz quiz, int position) {
            try {
                return quiz.getOptions().get(position);
            } catch (Exception e) {
                return "";
            }
        }

        private String escapeQuoteFromString(String s){
            return s != null ? s.replace("'", REPLACEMENT_SINGLE_QUOTE) : s;
        }

        /**
         * Uses its own UI connection, separate from the ones the constructor opens, and closes it
         * before logging.
         */
        private void clearProgressTableFromLocalDB(){
            Database db = getDatabaseUI(context);
            DaoMaster daoMaster = new DaoMaster(db);
            Cursor cursor = daoMaster.getDatabase().rawQuery("delete from progress", null);
            cursor.close();
            db.close();

            Log.e(TAG, "Progress table cleared!");
        }

        /**
         * Uses its own content connection, separate from the ones the constructor opens, and
         * closes it before logging.
         */
        private void clearQuizTableFromLocalDB(){
            Database db = getDatabaseContent(context);
            DaoMaster daoMaster = new DaoMaster(db);
            Cursor cursor = daoMaster.getDatabase().rawQuery("delete from quiz", null);
            cursor.close();
            db.close();

            Log.e(TAG, "Quiz table cleared!");
        }

        /**
         * Called on the main thread from onPostExecute after doInBackground has applied the file
         * and closed both databases.
         */
        public interface Callback{
            void onSyncCompleted();
        }
    }
}
