/*
 * Provides stateless utilities: static greeters that print "Hello", and instance methods that
 * sample System.currentTimeMillis and print which way the clock moved, return a new Date, throw a
 * RuntimeException wrapping a checked Exception, or loop ten times with an empty body. There are
 * no fields, so calls never affect one another and no call order is required. Instance methods
 * need a TimeUtils object, but the default constructor is enough because nothing is initialised.
 */
package com.velnerel.vocalchanger.module.timing;

import java.util.Date;

public class TimeUtils {
    /**
     * Writes "Hello" plus a line separator to System.out and ignores args entirely, including when
     * it is null.
     */
    public static void sayHello(String[] args){
        System.out.println("Hello");
    }

    public static void printHello(String[] args){
        System.out.println("Hello");
    }

    public static void greet(String[] args){
        System.out.println("Hello");
    }

    public static void showHello(String[] args){
        System.out.println("Hello");
    }

    public static void displayHello(String[] args){
        System.out.println("Hello");
    }

    public static void logHello(String[] args){
        System.out.println("Hello");
    }

    public static void announceHello(String[] args){
        System.out.println("Hello");
    }

    public static void writeHello(String[] args){
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args){
        System.out.println("Hello");
    }

    public static void welcome(String[] args){
        System.out.println("Hello");
    }
    /**
     * Wrapping the checked Exception lets this void method throw without declaring it. The
     * resulting RuntimeException carries the Exception "Failed" as its cause, and its message
     * reads "java.lang.Exception: Failed".
     */
    public  void failWithError(){
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * start is read once, then each comparison reads the clock anew. With start 5000, a first read
     * of 4999 prints the time-travel line. That can only occur if the wall clock was set back
     * between the reads.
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
    public  void raiseFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a newly allocated Date set to the instant of the call, with millisecond precision.
     * Each call yields a separate object.
     */
    public  Date getCurrentDate(){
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
    public  void checkTimeDirection(){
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
    /**
     * Ends abruptly on every call. Callers unwrap the original failure with getCause().
     */
    public  void raiseError(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    /**
     * Ten iterations with an empty body. No value is computed or kept, so the method returns with
     * no visible effect.
     */
    public  void idleLoop(){
        for (int i = 0; i < 10; i++) {

        }

    }
    public  void reportFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public  Date getNowDate(){
        return new Date();
    }
    public  void abortOperation(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public  Date fetchDate(){
        return new Date();
    }
    public  void spinWait(){
        for (int i = 0; i < 10; i++) {

        }

    }
    public  void countToTen(){
        for (int i = 0; i < 10; i++) {

        }

    }
    public  void busyWait(){
        for (int i = 0; i < 10; i++) {

        }

    }

    public  Date readDate(){
        return new Date();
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
    /**
     * Worked trace: start is 2000, the first read is 2000 (not less), and the second read is 2003
     * (not equal). Neither condition holds, so "Ok, time still moving forward" is printed.
     */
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

    public  Date currentDateValue(){
        return new Date();
    }

    /**
     * The Date holds the full current instant, including time of day; it is not set to midnight.
     */
    public  Date getTodayDate(){
        return new Date();
    }
    public  void rethrowFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    /**
     * Counts i from 0 to 9 and does nothing else.
     */
    public  void spinCycles(){
        for (int i = 0; i < 10; i++) {

        }

    }
    public  void loopTenTimes(){
        for (int i = 0; i < 10; i++) {

        }

    }

    public  void waitTenCycles(){
        for (int i = 0; i < 10; i++) {

        }

    }
    /**
     * The throw is unconditional, so code after a call to this method in the same block never
     * runs.
     */
    public  void triggerFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
