package com.dratalia.geometry; public class Projection {}
