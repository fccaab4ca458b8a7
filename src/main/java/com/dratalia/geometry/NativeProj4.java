package com.dratalia.geometry; public class NativeProj4 {}
