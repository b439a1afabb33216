-- ui.db: home sections, categories and progress. Built into assets/ui.db by aapt.sh.
-- Home section ids map to screen types in questionManage.utils.Constants.getType.
CREATE TABLE homepage (CategoryId TEXT, Headding TEXT, FreeQuestions TEXT, TotalQuestions TEXT, Progress TEXT);
CREATE TABLE maincategory (ParentCategoryId TEXT, CategoryId TEXT, ImageFile TEXT, CategoryName TEXT,
  CategoryTables TEXT, SubCategoryExists TEXT, FreeQuestions TEXT, TotalQuestions TEXT);
CREATE TABLE expand (ParentId TEXT, OrderId TEXT, SubCategoryName TEXT, TableName TEXT, CategoryId TEXT,
  TotalQuestions TEXT, FreeQuestions TEXT);
CREATE TABLE progress (TableName TEXT, CategoryId TEXT, "Order" TEXT, Ranking TEXT, Bookmark TEXT,
  AnsweredCorrect TEXT, Attempted TEXT, UsersAnswers TEXT);

INSERT INTO homepage VALUES
  ('1', 'Practice Questions', '2', '5', '1'),
  ('2', 'Quizzes', '2', '4', '1'),
  ('3', 'Terminology', '2', '4', '1'),
  ('4', 'Dictionary', '2', '3', '0'),
  ('5', 'Mnemonics', '1', '2', '0'),
  ('6', 'Nursing Bullets', '2', '3', '0'),
  ('7', 'Help', '2', '2', '0'),
  ('8', 'More', '1', '1', '0'),
  ('9', 'Skill Videos', '1', '2', '0'),
  ('10', 'Resources', '2', '2', '0');

INSERT INTO maincategory VALUES
  ('1', '1.1', 'fundamentals.jpg', 'Fundamentals', 'question', '0', '2', '3'),
  ('1', '1.2', 'pharmacology.jpg', 'Pharmacology', 'question', '0', '0', '2'),
  ('2', '2.1', 'test.jpg', 'Practice Quiz', 'expand', '0', '2', '2'),
  ('2', '2.2', 'test1.jpg', 'Mock Exam', 'expand', '0', '0', '2'),
  ('3', '3.1', 'anatomy.jpg', 'Basic Terms', 'terminology', '0', '2', '2'),
  ('3', '3.2', 'physiology.jpg', 'Advanced Terms', 'terminology', '0', '0', '2'),
  ('4', '4.1', 'prefix.jpg', 'Medical Dictionary', 'dictionary', '0', '2', '3'),
  ('5', '5.1', 'nurse1.jpg', 'Cardiac Mnemonics', 'link', '0', '1', '1'),
  ('5', '5.2', 'nurse2.jpg', 'Respiratory Mnemonics', 'link', '0', '0', '1'),
  ('6', '6.1', 'safety.jpg', 'Vital Signs', 'bullet', '0', '2', '2'),
  ('6', '6.2', 'microbiology.jpg', 'Infection Control', 'bullet', '0', '0', '1'),
  ('7', '7.1', 'education.jpg', 'Using the App', 'bullet', '0', '1', '1'),
  ('7', '7.2', 'mcq.jpg', 'Study Tips', 'bullet', '0', '1', '1'),
  ('8', '8.1', 'exams.jpg', 'About the Exam', 'link', '0', '1', '1'),
  ('9', '9.1', 'adult.jpg', 'Clinical Skills', 'expand', '1', '1', '2'),
  ('10', '10.1', 'research.jpg', 'Useful Links', 'bullet', '0', '1', '1'),
  ('10', '10.2', 'website.jpg', 'Exam Websites', 'bullet', '0', '1', '1');

-- The quiz section lists its quiz sets from expand rows under the section id ("view all").
INSERT INTO expand VALUES
  ('2', '1', 'Practice Quiz', 'quiz', '2.1', '2', '2'),
  ('2', '2', 'Mock Exam', 'quiz', '2.2', '2', '0'),
  ('9.1', '1', 'Hand Washing', 'link', '9.1.1', '1', '1'),
  ('9.1', '2', 'Blood Pressure', 'link', '9.1.2', '1', '0');

INSERT INTO progress VALUES
  ('question', '1.1', '1', '0', '0', '0', '0', 'z'),
  ('question', '1.1', '2', '0', '0', '0', '0', 'z'),
  ('question', '1.1', '3', '0', '0', '0', '0', 'z'),
  ('question', '1.2', '1', '0', '0', '0', '0', 'z'),
  ('question', '1.2', '2', '0', '0', '0', '0', 'z'),
  ('quiz', '2.1', '1', '0', '0', '0', '0', 'z'),
  ('quiz', '2.1', '2', '0', '0', '0', '0', 'z'),
  ('quiz', '2.2', '1', '0', '0', '0', '0', 'z'),
  ('quiz', '2.2', '2', '0', '0', '0', '0', 'z'),
  ('terminology', '3.1', '1', '0', '0', '0', '0', 'z'),
  ('terminology', '3.1', '2', '0', '0', '0', '0', 'z'),
  ('terminology', '3.2', '1', '0', '0', '0', '0', 'z'),
  ('terminology', '3.2', '2', '0', '0', '0', '0', 'z');

PRAGMA user_version = 1;
