package com.mivavik.questionManage.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.db.model.MainCategory;
import com.mivavik.nursingprep.data.db.model.questions.Expand;
import com.mivavik.nursingprep.databinding.ActivityDetailsBinding;
import com.mivavik.nursingprep.ui.base.BaseActivity;
import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.questionManage.fragments.HelpDetailsFragment;
import com.mivavik.questionManage.fragments.MnemonicsDetailsFragment;
import com.mivavik.questionManage.fragments.MoreDetailsFragment;
import com.mivavik.questionManage.fragments.MultimediaDetailsFragment;
import com.mivavik.questionManage.fragments.NursingBulletsDetailsFragment;
import com.mivavik.questionManage.fragments.dictionary.DictionaryDetailsFragment;
import com.mivavik.questionManage.fragments.dictionary.DictionarySubcategoriesFragment;
import com.mivavik.questionManage.fragments.questionsDetailsFragment.QuestionDetailsFragment;
import com.mivavik.questionManage.fragments.quizDetailsFragment.QuizDetailsFragment;
import com.mivavik.questionManage.fragments.quizDetailsFragment.QuizDetailsOptimizedFragment;
import com.mivavik.questionManage.fragments.quizDetailsFragment.QuizReviewFragment;
import com.mivavik.questionManage.fragments.terminologyDetailsFragment.TerminologyDetailsFragment;
import com.mivavik.questionManage.utils.ResourceManager;

import java.util.ArrayList;

/**
 * Hosts one list screen under a toolbar. The "requestType" extra picks the fragment. Sub-category
 * lists and the quizzes to review come from the static holders in ResourceManager.
 */
public class DetailsActivity extends BaseActivity {

    public static final String TAG = DetailsActivity.class.getSimpleName();
    private static final String TITLE = "title";
    private static final String REQUEST_TYPE = "requestType";
    private static final String CATEGORY_ID = "categoryId";
    private static final String TABLE_NAME = "tableName";
    private static final String CATEGORY_TITLE = "categoryTitle";
    private static final String FLAG_FOR_EXPAND = "forExpand";
    private static final String EXPANDS_ARRAYLIST = "expands_arraylist";
    private static final String ARRAYLIST_MAIN_CATEGORIES = "mainCategories";
    // The rows of this category are loaded here, not handed over, because they are too many for
    // the intent. SubCategoryActivity sends its multimedia category under the same key.
    private static final String TOO_MUCH_DATA_CATEGORY_ID = "categoryID";

    private ActivityDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details);
        // Fills the data manager field inherited from BaseActivity; see
        // DetailsActivity_MembersInjector.
        getActivityComponent().inject(this);
        initToolbar(getIntent().getStringExtra(TITLE));
        // Runs on every create, also after recreation, so a fragment the manager restored is
        // replaced by a new one built from the intent.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.flContainer.getId(), getFragment())
                .commit();
    }

    @Override
    protected void setUp() {

    }

    /**
     * The title is set on the activity, so fragments read it back through getTitle().
     */
    private void initToolbar(String title) {
        binding.tbQuestionDetails.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(binding.tbQuestionDetails);
        setTitle(title);
        // Not null here because the toolbar was set as the action bar two lines above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar arrow acts as back, so it returns to whatever screen started this one.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private Fragment getFragment() {
        Intent intent = getIntent();
        // Every start intent sets this through intent(); without it the check and switch below
        // throw.
        String requestType = intent.getStringExtra(REQUEST_TYPE);
        String title = intent.getStringExtra(TITLE);
        String categoryId = intent.getStringExtra(CATEGORY_ID);
        String tableName = intent.getStringExtra(TABLE_NAME);
        String tooMuchDataCategoryId = intent.getStringExtra(TOO_MUCH_DATA_CATEGORY_ID);

        // The list screens below show sub categories. A category id in the intent means the list
        // is built from it here; otherwise the caller left it in ResourceManager.
        if (tooMuchDataCategoryId != null && !requestType.equals("Multimedia")) {
            ResourceManager.lastSelectedSubCategoryViews = DataProvider.getSubCategoryViews(this, tooMuchDataCategoryId);
        }
        switch (requestType) {
            case "QuizReview":
                // ResourceManager.quizzes must be filled before this activity is started.
                return QuizReviewFragment.newInstance(ResourceManager.quizzes, title, intent.getStringExtra(CATEGORY_TITLE));
            case "Dictionary":
                // Without the flag the dictionary lists main categories, not expand rows.
                return DictionarySubcategoriesFragment.getInstance(categoryId, intent.getBooleanExtra(FLAG_FOR_EXPAND, false));
            case "Dictionarydetails":
                return DictionaryDetailsFragment.getInstance(categoryId);
            case "Multimedia": {
                // Sources are tried in order: an expand list in the intent, then a category id to
                // load, then main categories in the intent.
                ArrayList<Expand> expands = intent.getParcelableArrayListExtra(EXPANDS_ARRAYLIST);
                if (expands != null) {
                    return MultimediaDetailsFragment.newInstanceExpand(expands);
                }
                if (tooMuchDataCategoryId != null) {
                    return MultimediaDetailsFragment.newInstanceExpand(DataProvider.getExpands(this, tooMuchDataCategoryId));
                }
                ArrayList<MainCategory> mainCategories = intent.getParcelableArrayListExtra(ARRAYLIST_MAIN_CATEGORIES);
                return MultimediaDetailsFragment.newInstance(mainCategories);
            }
            case "Quiz":
                // getStartIntent always puts this key, even with a null id, so any intent built by
                // it takes this branch.
                if (intent.hasExtra(CATEGORY_ID)) {
                    return QuizDetailsOptimizedFragment.newInstance(title, categoryId, tableName);
                }
                // Relies on the list the caller left in ResourceManager, or the one loaded above
                // from a category id.
                return QuizDetailsFragment.newInstance(title, ResourceManager.lastSelectedSubCategoryViews);
            case "Questions":
                if (intent.hasExtra(CATEGORY_ID)) {
                    return QuestionDetailsFragment.newInstance(DataProvider.getMainSubCategoryViews(this, categoryId));
                }
                return QuestionDetailsFragment.newInstance(ResourceManager.lastSelectedSubCategoryViews);
            case "Terminology":
                return TerminologyDetailsFragment.newInstance(ResourceManager.lastSelectedSubCategoryViews);
            case "Help":
                return HelpDetailsFragment.newInstance(ResourceManager.lastSelectedSubCategoryViews);
            case "More":
                return MoreDetailsFragment.newInstance(ResourceManager.lastSelectedSubCategoryViews);
            case "Bullet":
                return NursingBulletsDetailsFragment.newInstance(ResourceManager.lastSelectedSubCategoryViews);
            case "Mnemonics":
                return MnemonicsDetailsFragment.newInstance(ResourceManager.lastSelectedSubCategoryViews);
            default:
                // No screen is known for this type.
                return null;
        }
    }

    /**
     * Opens the score summary of the quizzes in ResourceManager.quizzes. The position is not used.
     */
    public static Intent getStartIntentQuizReview(Context context, String title, String requestType,
                                                  String categoryTitle, int position) {
        return intent(context, title, requestType).putExtra(CATEGORY_TITLE, categoryTitle);
    }

    /**
     * The list is read from ResourceManager.lastSelectedSubCategoryViews; type is the category
     * type, e.g. "Questions" or "Mnemonics".
     */
    public static Intent getStartIntentWithSubCategoryViews(Context context, String title, String type) {
        return intent(context, title, type);
    }

    /**
     * "Dictionary" lists the main categories under categoryId, "Dictionarydetails" the entries of
     * categoryId, "Quiz" the quiz sets under it from tableName and "Questions" its sub categories.
     */
    public static Intent getStartIntent(Context context, String categoryId, String title,
                                        String tableName, String requestType) {
        return intent(context, title, requestType).putExtra(CATEGORY_ID, categoryId).putExtra(TABLE_NAME, tableName);
    }

    /**
     * Like getStartIntent with "Dictionary", but the categories are the expand rows of categoryId.
     */
    public static Intent getStartIntentForExpand(Context context, String categoryId, String categoryName,
                                                 String requestType) {
        return getStartIntent(context, categoryId, categoryName, null, requestType).putExtra(FLAG_FOR_EXPAND, true);
    }

    public static Intent getStartIntentQuiz(Context context, String title, String categoryId,
                                            String tableName, String requestType) {
        return getStartIntent(context, categoryId, title, tableName, requestType);
    }

    public static Intent getStartIntentExpand(Context context, ArrayList<Expand> expands, String title,
                                              String requestType) {
        // The list travels inside the intent, so it must stay small; large categories go through
        // getStartIntentExpandTooMuch.
        return intent(context, title, requestType).putExtra(EXPANDS_ARRAYLIST, expands);
    }

    public static Intent getStartIntentWithMainCategories(Context context, ArrayList<MainCategory> mainCategories,
                                                          String title, String requestType) {
        return intent(context, title, requestType).putExtra(ARRAYLIST_MAIN_CATEGORIES, mainCategories);
    }

    /**
     * The expands of categoryId are loaded by the activity.
     */
    public static Intent getStartIntentExpandTooMuch(Context context, String title, String requestType,
                                                     String categoryId) {
        return intent(context, title, requestType).putExtra(TOO_MUCH_DATA_CATEGORY_ID, categoryId);
    }

    /**
     * The sub categories (expand rows) of categoryId are loaded by the activity; categoryType picks
     * the list screen as in getStartIntentWithSubCategoryViews.
     */
    public static Intent getStartIntentWithTooMuchData(Context context, String title, String categoryType,
                                                       String categoryId) {
        // Builds the same intent as getStartIntentExpandTooMuch; the request type decides whether
        // expands or sub categories are loaded.
        return getStartIntentExpandTooMuch(context, title, categoryType, categoryId);
    }

    private static Intent intent(Context context, String title, String requestType) {
        // Every start intent carries title and requestType, which onCreate and getFragment read.
        return new Intent(context, DetailsActivity.class).putExtra(TITLE, title).putExtra(REQUEST_TYPE, requestType);
    }
}
