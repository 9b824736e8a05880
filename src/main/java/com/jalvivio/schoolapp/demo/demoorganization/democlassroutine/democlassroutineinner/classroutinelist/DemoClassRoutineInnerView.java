/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalvivio.schoolapp.demo.demoorganization.democlassroutine.democlassroutineinner.classroutinelist;

public class DemoClassRoutineInnerView {}
