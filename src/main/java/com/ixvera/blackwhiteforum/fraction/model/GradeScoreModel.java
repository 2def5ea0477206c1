package com.ixvera.blackwhiteforum.fraction.model;

/** One level of the grade list: its id (1 to 5) and the smart score that reaches it. */
public class GradeScoreModel {
    public int id;
    public int minWisdom;
}
