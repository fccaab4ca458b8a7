package com.dratalia.geometry; public class ControlPoint {}
