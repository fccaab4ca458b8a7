package com.dratalia.geometry; public class ReportItem {}
