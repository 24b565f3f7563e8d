/*
 * Declares an activity whose onCreate only shows the activity_placeholder layout, next to
 * standalone helper methods that nothing in this class calls. The helpers repeat five shapes:
 * printing Hello, counting to ten in an empty loop, reading the clock twice and printing how the
 * readings compare, throwing a wrapped exception, and returning a new Date. None of them touches
 * the layout or any field, so each can be read on its own.
 */
package com.velnerel.vocalchanger.module.placeholder;

import android.app.Activity;
import android.os.Bundle;

import com.velnerel.vocalchanger.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {

    /**
     * Ignores args and writes one line to standard output; printHello2 to printHello9 do the same.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations, 0 to 9, and returns nothing, so its only effect is the time
     * spent. Every idleLoop method has this shape.
     */
    public void idleLoop1() {
        int threshold1 = 10;

        for (int iterator1 = 0; iterator1 < threshold1; iterator1++) {
        }
    }

    /**
     * Each branch test reads the clock again, so the two comparisons see different readings. For
     * example, if the saved time is 1000, the first re-read gives 1000 (not less) and the second
     * gives 1001, the method prints the forward message even though the first re-read was equal.
     */
    public void compareSystemTime1() {
        long currentTime1 = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set back, so this branch can be
        // taken.
        if (System.currentTimeMillis() < currentTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop2() {
        int threshold2 = 10;

        for (int iterator2 = 0; iterator2 < threshold2; iterator2++) {
        }
    }

    public void idleLoop3() {
        int threshold3 = 10;

        for (int iterator3 = 0; iterator3 < threshold3; iterator3++) {
        }
    }

    public void idleLoop4() {
        int threshold4 = 10;

        for (int iterator4 = 0; iterator4 < threshold4; iterator4++) {
        }
    }

    /**
     * Always ends in a RuntimeException whose cause is the checked Exception with message Failed;
     * wrapping it lets the method omit a throws clause.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception error1) {
            throw new RuntimeException(error1);
        }
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception error2) {
            throw new RuntimeException(error2);
        }
    }

    public void compareSystemTime2() {
        long currentTime2 = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareSystemTime3() {
        long currentTime3 = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop5() {
        int threshold5 = 10;

        for (int iterator5 = 0; iterator5 < threshold5; iterator5++) {
        }
    }

    public void idleLoop6() {
        int threshold6 = 10;

        for (int iterator6 = 0; iterator6 < threshold6; iterator6++) {
        }
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception error3) {
            throw new RuntimeException(error3);
        }
    }

    /**
     * Returns a new Date holding the time of the call; each call yields a distinct object.
     */
    public Date newDate1() {
        return new Date();
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception error4) {
            throw new RuntimeException(error4);
        }
    }

    public void idleLoop7() {
        int threshold7 = 10;

        for (int iterator7 = 0; iterator7 < threshold7; iterator7++) {
        }
    }

    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception error5) {
            throw new RuntimeException(error5);
        }
    }

    public Date newDate2() {
        return new Date();
    }

    /**
     * Like the other compareSystemTime methods, it prints exactly one of three messages per call.
     */
    public void compareSystemTime4() {
        long currentTime4 = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDate3() {
        return new Date();
    }

    /**
     * super.onCreate has to be called, or Activity raises SuperNotCalledException; setContentView
     * then makes activity_placeholder the screen's content.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_placeholder);
    }

    /**
     * Same as newDate1; it returns the current time, not a stored one.
     */
    public Date newDate4() {
        return new Date();
    }

    public void idleLoop8() {
        int threshold8 = 10;

        for (int iterator8 = 0; iterator8 < threshold8; iterator8++) {
        }
    }

    public void compareSystemTime5() {
        long currentTime5 = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareSystemTime6() {
        long currentTime6 = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop9() {
        int threshold9 = 10;

        for (int iterator9 = 0; iterator9 < threshold9; iterator9++) {
        }
    }

    public Date newDate5() {
        return new Date();
    }

    /**
     * Like the other throwWrappedFailure methods, no path returns normally, so any caller has to
     * expect the exception.
     */
    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception error6) {
            throw new RuntimeException(error6);
        }
    }

    /**
     * Like newDate1, it never returns null.
     */
    public Date newDate6() {
        return new Date();
    }

    /**
     * The same shapes repeat to the end of the class; idleLoop10 and idleLoop11 count with their
     * own threshold locals, each fixed at 10.
     */
    public void idleLoop10() {
        int threshold10 = 10;

        for (int iterator10 = 0; iterator10 < threshold10; iterator10++) {
        }
    }

    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception error7) {
            throw new RuntimeException(error7);
        }
    }

    /**
     * Prints exactly one line per call; which one depends only on the two later clock readings
     * against the saved one.
     */
    public void compareSystemTime7() {
        long currentTime7 = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The last of the counting helpers; changing threshold11 changes only this method's iteration
     * count.
     */
    public void idleLoop11() {
        int threshold11 = 10;

        for (int iterator11 = 0; iterator11 < threshold11; iterator11++) {
        }
    }

}
