/*
 * Declares an empty reader class with no fields or methods.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

public class INSEND1099Reader {}
