-- content.db: questions, quizzes, terminology, dictionary, links and bullets. Built into
-- assets/content.db by aapt.sh. Ids follow ui.sql's categories.
CREATE TABLE question (CategoryId TEXT, "Order" TEXT, QuestionType TEXT, Question TEXT, OptionA TEXT, OptionB TEXT,
  OptionC TEXT, OptionD TEXT, OptionE TEXT, AnswerKey TEXT, Rationale TEXT, IsLocked TEXT);
CREATE TABLE quiz (CategoryId TEXT, "Order" TEXT, QuestionType TEXT, Question TEXT, OptionA TEXT, OptionB TEXT,
  OptionC TEXT, OptionD TEXT, OptionE TEXT, AnswerKey TEXT, Rationale TEXT, Timer TEXT, Attempted TEXT,
  AnsweredCorrect TEXT, UsersAnswers TEXT, UserTime TEXT);
CREATE TABLE terminology (ParentCategoryId TEXT, "Order" TEXT, Term TEXT, Explanation TEXT);
CREATE TABLE link (ParentCategoryId TEXT, LinkUrl TEXT, LinkType TEXT);
CREATE TABLE bullet (ParentCategoryId TEXT, ID TEXT, Text TEXT);
CREATE TABLE dictionary (ParentCategoryId TEXT, "Order" TEXT, Term TEXT, Explanation TEXT, Bookmark TEXT);
CREATE TABLE progress (TableName TEXT, CategoryId TEXT, "Order" TEXT, Ranking TEXT, Bookmark TEXT,
  AnsweredCorrect TEXT, Attempted TEXT, UsersAnswers TEXT);

INSERT INTO question VALUES
  ('1.1', '1', 'mcq', 'Which hand hygiene step comes first?', 'Wet hands with water', 'Apply soap', 'Rinse', 'Dry', '', 'A',
   'Hands are wetted before soap is applied.', '0'),
  ('1.1', '2', 'sata', 'Which are signs of dehydration? Select all that apply.', 'Dry mucous membranes', 'Bradycardia',
   'Decreased urine output', 'Weight gain', '', 'A!C', 'Dry membranes and low urine output point to fluid loss.', '0'),
  ('1.1', '3', 'mcq', 'What is the normal adult respiratory rate per minute?', '4-8', '12-20', '25-30', '35-40', '', 'B',
   'A resting adult breathes 12 to 20 times a minute.', '1'),
  ('1.2', '1', 'mcq', 'Which route gives the fastest drug onset?', 'Oral', 'Intramuscular', 'Intravenous', 'Topical', '', 'C',
   'Intravenous drugs reach the circulation at once.', '1'),
  ('1.2', '2', 'mcq', 'Which drug reverses opioid overdose?', 'Naloxone', 'Atropine', 'Heparin', 'Insulin', '', 'A',
   'Naloxone is an opioid antagonist.', '1');

INSERT INTO quiz VALUES
  ('2.1', '1', 'mcq', 'Normal adult heart rate per minute?', '30-50', '60-100', '110-140', '150-180', '', 'B',
   'A resting adult heart beats 60 to 100 times a minute.', '60', '0', '0', 'z', '0'),
  ('2.1', '2', 'mcq', 'Normal body temperature in Celsius?', '35.0', '37.0', '39.0', '41.0', '', 'B',
   'Normal oral temperature is about 37 degrees.', '60', '0', '0', 'z', '0'),
  ('2.2', '1', 'mcq', 'Which vitamin is needed for clotting?', 'Vitamin A', 'Vitamin C', 'Vitamin D', 'Vitamin K', '', 'D',
   'Vitamin K is needed for clotting factors.', '60', '0', '0', 'z', '0'),
  ('2.2', '2', 'sata', 'Which are isotonic fluids? Select all that apply.', 'Normal saline', 'Lactated Ringer''s',
   '3% saline', 'Dextrose 10%', '', 'A!B', 'Normal saline and Lactated Ringer''s are isotonic.', '60', '0', '0', 'z', '0');

INSERT INTO terminology VALUES
  ('3.1', '1', 'Tachycardia', 'A heart rate above 100 beats a minute.'),
  ('3.1', '2', 'Dyspnea', 'Difficult or laboured breathing.'),
  ('3.2', '1', 'Anasarca', 'Generalised swelling of the whole body.'),
  ('3.2', '2', 'Cheyne-Stokes', 'Breathing that waxes and wanes with pauses.');

INSERT INTO dictionary VALUES
  ('4.1', '1', 'Abdomen', 'The part of the body between the chest and the pelvis.', '0'),
  ('4.1', '2', 'Bradypnea', 'An abnormally slow breathing rate.', '0'),
  ('4.1', '3', 'Cyanosis', 'A bluish colour of the skin from lack of oxygen.', '0');

INSERT INTO link VALUES
  ('5.1', 'file:///android_res/drawable/sample_image.png', 'Image'),
  ('5.2', 'file:///android_res/drawable/sample_image.png', 'Image'),
  ('8.1', 'https://example.org/exam-guide', 'WebPage'),
  ('9.1.1', 'https://www.youtube.com/watch?v=aaaaaaaaaaa', 'Video'),
  ('9.1.2', 'https://www.youtube.com/watch?v=bbbbbbbbbbb', 'Video');

INSERT INTO bullet VALUES
  ('6.1', '1', '<p><b>Pulse:</b> count for a full minute when irregular.</p>'),
  ('6.1', '2', '<p>Watch the technique:</p><video src="file:///android_res/drawable/sample_video.mp4"></video>'),
  ('6.2', '1', '<p>Wash hands before and after every patient contact.</p>'),
  ('7.1', '1', '<h3>Welcome</h3><p>Pick a section on the Home tab and swipe through its slides.</p>'),
  ('7.2', '1', '<h3>Study Tips</h3><p>Answer a few questions every day and review the ones you missed.</p>'),
  ('10.1', '1', '<p>Keep the national nursing council guidelines at hand.</p>'),
  ('10.2', '1', '<p>Check the exam board website for dates and syllabus.</p>');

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
