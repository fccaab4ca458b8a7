package com.dratalia.geometry; public class LineFeature {}
