/*
 * Declares a public class with no fields, constructors or methods, so it carries no state or
 * behaviour.
 */
package gov.lanvotro.nextgen.business.rules.ed;

public class MedicalNecessityEntity {
}
