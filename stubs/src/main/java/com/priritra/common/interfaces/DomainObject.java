package com.priritra.common.interfaces;

/**
 * Stand-in for the vendor persistence library's marker of an object a DAO reads and writes.
 */
public interface DomainObject {
}
