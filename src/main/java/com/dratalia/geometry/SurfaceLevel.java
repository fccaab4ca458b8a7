package com.dratalia.geometry; public class SurfaceLevel {}
