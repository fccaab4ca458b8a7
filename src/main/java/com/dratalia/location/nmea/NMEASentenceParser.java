package com.dratalia.location.nmea;

/**
 * Turns one checksummed NMEA sentence of its kind into what the provider reports.
 */
public interface NMEASentenceParser {
   void parse(String line);
}
