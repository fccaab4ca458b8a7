package com.dratalia.geometry; public class ElevationEntry {}
