/*
 * Holds stateless helpers: static methods that print "Hello", and instance methods that read the
 * system clock, return a new Date, throw a wrapped exception, or run an empty ten-step loop. The
 * class declares no fields, so the methods share no state and may be called in any order. The
 * instance methods need only a ClockUtils made with the implicit no-argument constructor. Many
 * methods differ only in name; each group behaves the same whichever name is called.
 */
package com.velnerel.vocalchanger.module.clock;

import java.util.Date;

public class ClockUtils {
    /**
     * Prints "Hello" and the line separator to standard output. args is never read, so null or an
     * empty array is accepted.
     */
    public static void showGreeting(String[] args){
        System.out.println("Hello");
    }

    public static void printHello(String[] args){
        System.out.println("Hello");
    }

    public static void presentHello(String[] args){
        System.out.println("Hello");
    }

    public static void emitHello(String[] args){
        System.out.println("Hello");
    }

    public static void displayHello(String[] args){
        System.out.println("Hello");
    }

    /**
     * Behaves exactly like the static greeters above: args is ignored, and each call writes one
     * "Hello" line.
     */
    public static void logHello(String[] args){
        System.out.println("Hello");
    }

    public static void announceHello(String[] args){
        System.out.println("Hello");
    }

    public static void notifyHello(String[] args){
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args){
        System.out.println("Hello");
    }

    public static void welcome(String[] args){
        System.out.println("Hello");
    }

    public static void sayHi(String[] args){
        System.out.println("Hello");
    }
    /**
     * The loop counts i from 0 to 9 with an empty body. It changes no state and returns nothing,
     * so calling it has no observable result.
     */
    public  void idleLoop(){
        for (int i = 0; i < 10; i++) {

        }

    }
    /**
     * The checked Exception is caught at once and wrapped, so the method needs no throws clause.
     * Callers receive a RuntimeException whose getCause() is the Exception "Failed". Its own
     * message comes from the cause's toString(), giving "java.lang.Exception: Failed".
     */
    public  void failWithError(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call builds a fresh Date holding the current time to the millisecond. Two calls can
     * therefore return different values, and changing the returned object does not affect later
     * calls.
     */
    public  Date getCurrentDate(){
        return new Date();
    }

    public  void raiseFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public  void spinWait(){
        for (int i = 0; i < 10; i++) {

        }

    }
    /**
     * currentTimeMillis is wall-clock time, so a later read can be smaller than start if the
     * system clock is set back. That is the only way the first branch can print.
     */
    public  void checkClockDrift(){
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public  void throwFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public  Date getTimestamp(){
        return new Date();
    }
    public  void compareClockTime(){
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public  void verifyClockOrder(){
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public  void inspectClock(){
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public  void detectTimeTravel(){
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public  void busyWait(){
        for (int i = 0; i < 10; i++) {

        }

    }
    public  Date getNowDate(){
        return new Date();
    }

    /**
     * Always ends abruptly: the throw inside try is unconditional, so there is no normal return
     * path.
     */
    public  void crashNow(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public  void testClockMotion(){
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public  void abortOperation(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public  void countToTen(){
        for (int i = 0; i < 10; i++) {

        }

    }
    public  void pauseLoop(){
        for (int i = 0; i < 10; i++) {

        }

    }
    public  void signalFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public  void reportFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public  void triggerFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public  Date fetchDate(){
        return new Date();
    }

    /**
     * "Time stood still!" needs the read in the else-if to equal start. That happens often,
     * because currentTimeMillis commonly returns the same value for calls made within one
     * millisecond.
     */
    public  void checkTimeStill(){
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public  void idleCycle(){
        for (int i = 0; i < 10; i++) {

        }

    }

    public  void loopTenTimes(){
        for (int i = 0; i < 10; i++) {

        }

    }
    /**
     * Gives the same result as getCurrentDate. Nothing is cached, so each call queries the clock.
     */
    public  Date readDate(){
        return new Date();
    }

    public  Date currentDateValue(){
        return new Date();
    }
    /**
     * A caller catching RuntimeException can recover the original Exception through getCause().
     */
    public  void rethrowFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
