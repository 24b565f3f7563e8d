/*
 * Supplies stateless helpers with no fields. Static methods print a "Hello" greeting. Instance
 * methods do one of four things: compare successive System.currentTimeMillis readings and print a
 * message about the clock's direction, return a new Date for the current instant, throw a
 * RuntimeException wrapping a checked Exception, or loop ten times with an empty body. No call
 * depends on another, so order does not matter. Instance methods need a TimerUtils object, and the
 * implicit default constructor suffices.
 */
package com.velnerel.vocalchanger.module.timing;

import java.util.Date;

public class TimerUtils {
    /**
     * Prints one "Hello" line to standard output. The args array is never touched, so any value,
     * null included, is fine.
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

    public static void sayGreeting(String[] args){
        System.out.println("Hello");
    }

    public static void logHello(String[] args){
        System.out.println("Hello");
    }
    /**
     * The catch converts the checked Exception into an unchecked one, so no throws clause is
     * needed. getCause() returns the Exception with message "Failed".
     */
    public  void failWithError(){
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Three clock reads take place: start, then one per condition. The middle message prints only
     * when the else-if read equals start, for example start 7000 with reads 7000 and 7000.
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
    /**
     * Constructs a new Date from the current time in milliseconds. Callers own the returned object
     * and may change it freely.
     */
    public  Date getCurrentDate(){
        return new Date();
    }

    public  Date getTimestamp(){
        return new Date();
    }
    public  void throwError(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public  void crashNow(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Runs i through 0 to 9 with an empty body. No ticks are produced or stored, and nothing is
     * returned.
     */
    public  void pumpTicks(){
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
    public  void idleSpin(){
        for (int i = 0; i < 10; i++) {

        }

    }
    public  Date getNowDate(){
        return new Date();
    }
    public  void countToTen(){
        for (int i = 0; i < 10; i++) {

        }

    }

    /**
     * With start 1000, reads of 1000 then 1000 print "Time stood still!". Reads of 1000 then 1002
     * skip both conditions and print the forward message, because the equality check uses its own
     * fresh read.
     */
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
    public  void busyWait(){
        for (int i = 0; i < 10; i++) {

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
    public  void abortOperation(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public  void signalFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
    public  void pauseLoop(){
        for (int i = 0; i < 10; i++) {

        }

    }
    /**
     * Ends abruptly on every call with a RuntimeException whose message is "java.lang.Exception:
     * Failed".
     */
    public  void triggerFailure(){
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
    public  Date readDate(){
        return new Date();
    }

    /**
     * Returns a Date, not raw milliseconds. Call getTime() on it to get the epoch millisecond
     * value recorded when it was built.
     */
    public  Date getCurrentTime(){
        return new Date();
    }
    public  void failFast(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public  Date getTimeNow(){
        return new Date();
    }
    /**
     * Performs one comparison and returns. It does not repeat or schedule itself.
     */
    public  void monitorClock(){
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public  void detectClockSkip(){
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public  void loopTenTimes(){
        for (int i = 0; i < 10; i++) {

        }

    }

    public  Date getTodayDate(){
        return new Date();
    }
    /**
     * The "<" branch depends on the wall clock stepping backward, since currentTimeMillis is not
     * monotonic. Without such an adjustment, only the last two messages appear.
     */
    public  void compareTimeOrder(){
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
    /**
     * The loop body is empty, so the ten iterations wait for nothing and return immediately.
     */
    public  void waitTenCycles(){
        for (int i = 0; i < 10; i++) {

        }

    }
}
