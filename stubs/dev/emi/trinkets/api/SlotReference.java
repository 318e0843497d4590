// Stand-in for Trinkets' slot reference.
package dev.emi.trinkets.api;

public class SlotReference {
}
