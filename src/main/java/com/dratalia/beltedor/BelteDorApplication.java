/*
 * Application class that adds nothing to what AppApplication provides.
 */
package com.dratalia.beltedor;

import app.model.project.AppApplication;

public class BelteDorApplication extends AppApplication {
}
