/*
 * Runs one quiz round. onCreate sets up ads, views and helpers, then startGame loads the category
 * from QuestionStore and shows a start message. Delayed Runnable tasks chain the rest:
 * PrepareQuestionsTask loads the rows, ShowAnswersTask assigns one row to each answer button, and
 * nextQuestion shows a question. Answer checks the tapped button, adjusts score and chances, and
 * schedules the next question, GoToGameOverTask or GoToGameWinTask. MessageShowTask and
 * MaskHideTask read the package-visible fields soundPlayer, maskLayout and messageText.
 */
package com.elberen.kuiskontak.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.elberen.kuiskontak.FullScreenActivity;
import com.elberen.kuiskontak.R;
import com.elberen.kuiskontak.util.AdBanner;
import com.elberen.kuiskontak.util.AppConfig;
import com.elberen.kuiskontak.util.ButtonController;
import com.elberen.kuiskontak.util.QuestionStore;
import com.elberen.kuiskontak.util.SoundPlayer;
import com.elberen.kuiskontak.util.ViewAnimations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class PlayActivity extends FullScreenActivity {
    InterstitialAd interstitialAd;
    SoundPlayer soundPlayer;
    private QuestionStore wordBank;
    private ButtonController answerPanel;

    private TextView questionText;
    private TextView chanceText;
    private TextView timerText;
    TextView messageText;

    private TextView chosenAnswerText;
    private LinearLayout answerBox;
    LinearLayout maskLayout;
    /**
     * Maps an answer button's view id to the index in questions of the row assigned to it in
     * showAnswers; Answer reads it to learn what the tapped button stands for.
     */
    private SparseIntArray buttonIndexes;

    /**
     * Question index to row for every question not yet answered correctly. Keys are removed on
     * correct answers and so become sparse, and an empty map ends the round as a win.
     */
    private HashMap<Integer, String[]> remainingQuestions;

    /**
     * Shuffled in place by showAnswers, so the order after shuffling decides which question each
     * button maps to.
     */
    private int[] answerButtonIds = {R.id.an1, R.id.an2,
            R.id.an3, R.id.an4, R.id.an5, R.id.an6,
            R.id.an7, R.id.an8};
    /**
     * The next key to try in remainingQuestions; nextQuestion advances and wraps it.
     */
    private int questionIndex = 0;
    /**
     * Parsed from column 0 of the question on screen; Answer compares the tapped row's column 0
     * with it.
     */
    private int correctAnswerId;
    private SharedPreferences prefs;
    private ArrayList<String[]> questions;
    private int score;
    private int chances;
    private int totalChances;
    private int categoryId;

    private void bindViews() {
        questionText = findViewById(R.id.tv_question);
        chanceText = findViewById(R.id.tv_chance);
        timerText = findViewById(R.id.tv_timer);
        messageText = findViewById(R.id.tv_message);
        chosenAnswerText = findViewById(R.id.tv_choosen_ans);
        answerBox = findViewById(R.id.ll_answer_box);
        maskLayout = findViewById(R.id.mask);

        questionText.setTypeface(typeface);
        chanceText.setTypeface(typeface);
        timerText.setTypeface(typeface);
        messageText.setTypeface(typeface);
        chosenAnswerText.setTypeface(typeface);
        ((TextView) findViewById(R.id.tv_chance_cap)).setTypeface(typeface);

    }

    /**
     * The message appears after a delay of 1000 and the mask hides at delay + 1000. For example,
     * CorrectAnswerTask runs 500 after a tap, so its message shows at 1500 and the mask goes at
     * 500 + 2000 + 1000 = 3500, before the next question at 4000.
     */
    final void showMessage(String message, int duration, int delay, Boolean withSound, int soundId) {
        runDelayed(new MessageShowTask(this, withSound, soundId, message, duration), 1000L);
        runDelayed(new MaskHideTask(this, duration), delay + 1000);

    }

    private void initObjects() {
        prefs = getSharedPreferences("datamain", MODE_PRIVATE);
        soundPlayer = new SoundPlayer(this);
        answerPanel = new ButtonController(this);
        wordBank = new QuestionStore(this);

        buttonIndexes = new SparseIntArray();
        remainingQuestions = new HashMap<>();
    }

    private void startGame() {
        questions = new ArrayList<>();
        // Each wrong answer costs 200 points and one chance. Ten wrong answers bring chances to 0
        // and score to 2000 - 10 * 200 = 0, which ends the round.
        score = 2000;
        chances = 10;
        totalChances = 10;

        questionIndex = 0;

        wordBank.open();

        // The category is chosen once per round with getMinShowd, and prepareQuestions loads that
        // category's rows.
        categoryId = wordBank.getMinShowd();


        wordBank.close();

        chanceText.setText(String.valueOf(chances));

        ViewAnimations.fadeOut(answerBox, 300, View.GONE);

        answerPanel.disableButtons(answerButtonIds);

        // Timeline: the start message shows at 1000, questions load at 6000, the mask hides at
        // 7000, and ShowAnswersTask follows at 8000.
        showMessage("Game Segera Dimulai! Bersiap.", 300, 6000, false, 0);
        runDelayed(new PrepareQuestionsTask(this), 6000L);

    }

    final void prepareQuestions() {
        wordBank.open();

        questions = wordBank.getQuestions(categoryId);

        wordBank.close();


        // one question per answer button, so at least 8 are needed
        if (questions.size() >= 8) {
            for (int i = 0; i < questions.size(); i++) {
                remainingQuestions.put(i, questions.get(i));
            }
            runDelayed(new ShowAnswersTask(this), 2000L);
        }
    }

    final void showAnswers() {
        // provide options for random questions
        shuffle(answerButtonIds);
        int i = 0;
        // Row i is bound to the i-th button after the shuffle. For example, if an5 lands first,
        // tapping an5 refers to row 0.
        for (String[] question : questions) {
            buttonIndexes.append(answerButtonIds[i], i);
            i++;
        }
        nextQuestion();
        ViewAnimations.slideIn(answerBox, 300, "up");
    }

    final void nextQuestion() {

        ViewAnimations.fadeOut(chosenAnswerText, 300, View.INVISIBLE);

        // The index wraps by the map's size, not by the largest key. With keys {2, 5} left and
        // questionIndex 3, it resets to 0 and then advances to question 2.
        if (questionIndex >= remainingQuestions.size()) questionIndex = 0;

        while (!remainingQuestions.containsKey(questionIndex)) {
            questionIndex++;
        }

        // get the current question
        correctAnswerId = answerPanel.parseInt(remainingQuestions.get(questionIndex)[0]);
        String questionStr = remainingQuestions.get(questionIndex)[1];
        questionIndex++;

        questionText.setText(questionStr);
        ViewAnimations.slideIn(questionText, 300, "down");
        answerPanel.enableButtons(answerButtonIds);

        soundPlayer.Play(R.raw.qshow, false);
    }

    final void goToGameOver() {
        Intent intent = new Intent(this, GameOverActivity.class);
        intent.putExtra("score", score);
        // The score extra is what GameOverActivity and GameWinActivity read in onCreate; finishing
        // removes the played round from the back stack.
        startActivity(intent);
        if(interstitialAd.a()){
            interstitialAd.b();
        }
        finish();
    }

    final void goToGameWin() {
        Intent intent = new Intent(this, GameWinActivity.class);
        intent.putExtra("score", score);
        startActivity(intent);
        if(interstitialAd.a()){
            interstitialAd.b();
        }
        finish();
    }

    public void Answer(View v) {
        soundPlayer.Play(R.raw.bnt, false);
        answerPanel.disableButtons(answerButtonIds);

        int id = v.getId();

        // The answer is right when the tapped button's row has the same column-0 id as the
        // question on screen.
        int ansId = answerPanel.parseInt(questions.get(buttonIndexes.get(id))[0]);
        String answer = questions.get(buttonIndexes.get(id))[2];
        chosenAnswerText.setText(answer);
        ViewAnimations.slideIn(chosenAnswerText, 300, "up");

        if (ansId == correctAnswerId) {
            // Removes the tapped button's row, whose id matched the current question, so that
            // question is not asked again.
            remainingQuestions.remove(buttonIndexes.get(id));
            runDelayed(new CorrectAnswerTask(this), 500L);
        } else {
            chances--;
            score -= 200;
            runDelayed(new WrongAnswerTask(this), 500L);
        }
        chanceText.setText(String.valueOf(chances));

        // The win check comes first. The last correct answer wins even if no chances are left, and
        // all three outcomes wait 4000 so the result message can play.
        if (remainingQuestions.size() > 0) {
            if (chances > 0)
                runDelayed(new NextQuestionTask(this), 4000L);
            else {
                runDelayed(new GoToGameOverTask(this), 4000L);
            }
        } else {

            // game ends
            runDelayed(new GoToGameWinTask(this), 4000L);

        }

    }

    public void shuffle(int[] array) {
        Random rnd = new Random();
        // Fisher-Yates shuffle: each position i, from the end down to 1, swaps with a random index
        // in 0..i, so every order of the eight ids is equally likely.
        for (int i = array.length - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            // Simple swap
            int temp = array[index];
            array[index] = array[i];
            array[i] = temp;
        }
    }

    @Override
    public void onBackPressed() {
        // a() on the interstitial is checked and b() is called before the default handling
        // finishes the activity.
        if(interstitialAd.a()){
            interstitialAd.b();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_play);

        // Keep screen on during the gameplay
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Instantiate an AdBanner object
        AdBanner adBanner = new AdBanner(this, findViewById(R.id.adsLayout));
        // Load an AdBanner
        adBanner.loadBanner(2);

        // Create an interstitial advert.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.a(AppConfig.interstitialAdUnitId);
        // Create an ad request with some test devices
        AdRequest adRequest = new AdRequest.Builder()
                .b(AppConfig.testDeviceIds[0])
                .b(AppConfig.testDeviceIds[1])
                .b(AppConfig.testDeviceIds[2])
                .a();
        // Load this ad to device
        interstitialAd.a(adRequest);

        // bindViews and initObjects must run before startGame, which uses chanceText, answerBox,
        // answerPanel and wordBank.
        bindViews();

        initObjects();

        startGame();

        soundPlayer.Play(R.raw.stinger, false);

        trackScreen("Play Screen");
    }

    @Override
    protected void onStart() {
        super.onStart();

        GoogleAnalytics.a((Context) this).a(this);

    }

    @Override
    protected void onStop() {
        super.onStop();

        GoogleAnalytics.a((Context) this).c(this);

    }
}
