// Stand-in for the runtime's 8-byte integer: same conversions as the 4-byte integer.
package fr.pcsoft.wdjava.core.types;

public class WDEntier8 extends WDEntier {
}
