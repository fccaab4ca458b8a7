package com.dratalia.geometry; public class MaterialEntry {}
