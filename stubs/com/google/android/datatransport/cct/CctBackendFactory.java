// Stand-in for datatransport's CCT backend factory (com.google.android.datatransport:transport-backend-cct,
// not on Maven Central): the type that transport backends named in the manifest are made as. Event
// upload sends nothing, so none is declared.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}
