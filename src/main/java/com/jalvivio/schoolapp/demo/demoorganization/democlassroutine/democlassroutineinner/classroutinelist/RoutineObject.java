package com.jalvivio.schoolapp.demo.demoorganization.democlassroutine.democlassroutineinner.classroutinelist;

/**
 * One period of the demo class routine (the demo's day pages hold no periods yet).
 */
public class RoutineObject {
}
