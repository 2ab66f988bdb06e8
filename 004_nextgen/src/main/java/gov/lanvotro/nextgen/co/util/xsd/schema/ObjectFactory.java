package gov.lanvotro.nextgen.co.util.xsd.schema;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * gov.lanvotro.nextgen.co.util.xsd.schema package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: gov.lanvotro.nextgen.co.util.xsd.schema.
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ChdSptDpdtCareAlimExpTable }
	 * 
	 */
	public ChdSptDpdtCareAlimExpTable createChdSptDpdtCareAlimExpTable() {
		// JAXB finds this class through @XmlRegistry when a context is built from the package
		// name, and learns the bindable types from the return types of these methods. A type with
		// no method here is known to such a context only if a listed class reaches it through its
		// fields.
		return new ChdSptDpdtCareAlimExpTable();
	}

	/**
	 * Create an instance of {@link VehicleTable }
	 * 
	 */
	public VehicleTable createVehicleTable() {
		// Each call returns a new object. Single-row types start with every field null, and table
		// types start with no list; their getters create an empty list on first access.
		return new VehicleTable();
	}

	/**
	 * Create an instance of {@link SelectedPersonAlias }
	 * 
	 */
	public SelectedPersonAlias createSelectedPersonAlias() {
		return new SelectedPersonAlias();
	}

	/**
	 * Create an instance of {@link UnearnedIncomeTable }
	 * 
	 */
	public UnearnedIncomeTable createUnearnedIncomeTable() {
		return new UnearnedIncomeTable();
	}

	/**
	 * Create an instance of {@link MetaData }
	 * 
	 */
	public MetaData createMetaData() {
		return new MetaData();
	}

	/**
	 * Create an instance of {@link ChimesCorrespondence }
	 * 
	 */
	public ChimesCorrespondence createChimesCorrespondence() {
		return new ChimesCorrespondence();
	}

	/**
	 * Create an instance of {@link ShelterUtilityExpense }
	 * 
	 */
	public ShelterUtilityExpense createShelterUtilityExpense() {
		return new ShelterUtilityExpense();
	}

	/**
	 * Create an instance of {@link HouseholdMemberTable }
	 * 
	 */
	public HouseholdMemberTable createHouseholdMemberTable() {
		return new HouseholdMemberTable();
	}

	/**
	 * Create an instance of {@link SelfemployedIncome }
	 * 
	 */
	public SelfemployedIncome createSelfemployedIncome() {
		return new SelfemployedIncome();
	}

	/**
	 * Create an instance of {@link Resources }
	 * 
	 */
	public Resources createResources() {
		return new Resources();
	}

	/**
	 * Create an instance of {@link MedicalExpensesTable }
	 * 
	 */
	public MedicalExpensesTable createMedicalExpensesTable() {
		return new MedicalExpensesTable();
	}

	/**
	 * Create an instance of {@link FormData }
	 * 
	 */
	public FormData createFormData() {
		return new FormData();
	}

	/**
	 * Create an instance of {@link ChildCareExpenseTable }
	 * 
	 */
	public ChildCareExpenseTable createChildCareExpenseTable() {
		return new ChildCareExpenseTable();
	}

	/**
	 * Create an instance of {@link DynamicVariables }
	 * 
	 */
	public DynamicVariables createDynamicVariables() {
		return new DynamicVariables();
	}

	/**
	 * Create an instance of {@link ChdSptDpdtCareAlimExp }
	 * 
	 */
	public ChdSptDpdtCareAlimExp createChdSptDpdtCareAlimExp() {
		return new ChdSptDpdtCareAlimExp();
	}

	/**
	 * Create an instance of {@link UnearnedIncome }
	 * 
	 */
	public UnearnedIncome createUnearnedIncome() {
		return new UnearnedIncome();
	}

	/**
	 * Create an instance of {@link SelectedPersonAliasTable }
	 * 
	 */
	public SelectedPersonAliasTable createSelectedPersonAliasTable() {
		// A table created here marshals with no child rows until entries are added through its
		// list getter, because there is no setter.
		return new SelectedPersonAliasTable();
	}

	/**
	 * Create an instance of {@link Vehicle }
	 * 
	 */
	public Vehicle createVehicle() {
		return new Vehicle();
	}

	/**
	 * Create an instance of {@link ChildReceivingTanf }
	 * 
	 */
	public ChildReceivingTanf createChildReceivingTanf() {
		return new ChildReceivingTanf();
	}

	/**
	 * Create an instance of {@link ChildCareExpense }
	 * 
	 */
	public ChildCareExpense createChildCareExpense() {
		return new ChildCareExpense();
	}

	/**
	 * Create an instance of {@link HouseholdMember }
	 * 
	 */
	public HouseholdMember createHouseholdMember() {
		return new HouseholdMember();
	}

	/**
	 * Create an instance of {@link ChildReceivingTanfTable }
	 * 
	 */
	public ChildReceivingTanfTable createChildReceivingTanfTable() {
		return new ChildReceivingTanfTable();
	}

	/**
	 * Create an instance of {@link ShelterUtilityExpenseTable }
	 * 
	 */
	public ShelterUtilityExpenseTable createShelterUtilityExpenseTable() {
		return new ShelterUtilityExpenseTable();
	}

	/**
	 * Create an instance of {@link EarnedIncome }
	 * 
	 */
	public EarnedIncome createEarnedIncome() {
		return new EarnedIncome();
	}

	/**
	 * Create an instance of {@link ResourcesTable }
	 * 
	 */
	public ResourcesTable createResourcesTable() {
		return new ResourcesTable();
	}

	/**
	 * Create an instance of {@link EarnedIncomeTable }
	 * 
	 */
	public EarnedIncomeTable createEarnedIncomeTable() {
		return new EarnedIncomeTable();
	}

	/**
	 * Create an instance of {@link MedicalExpenses }
	 * 
	 */
	public MedicalExpenses createMedicalExpenses() {
		return new MedicalExpenses();
	}

	/**
	 * Create an instance of {@link SelfemployedIncomeTable }
	 * 
	 */
	public SelfemployedIncomeTable createSelfemployedIncomeTable() {
		return new SelfemployedIncomeTable();
	}

	/**
	 * Create an instance of {@link Batch }
	 * 
	 */
	public Batch createBatch() {
		return new Batch();
	}

	/**
	 * Create an instance of {@link Envelope }
	 * 
	 */
	public Envelope createEnvelope() {
		return new Envelope();
	}

	/**
	 * Create an instance of {@link EnvelopeList }
	 * 
	 */
	public EnvelopeList createEnvelopeList() {
		return new EnvelopeList();
	}

	/**
	 * Create an instance of {@link CorrList }
	 * 
	 */
	public CorrList createCorrList() {
		return new CorrList();
	}

	/**
	 * Create an instance of {@link CoverSheetDetail }
	 * 
	 */
	public CoverSheetDetail createCoverSheetDetail() {
		return new CoverSheetDetail();
	}

	/**
	 * Create an instance of {@link WorcJobWeekDtls }
	 * 
	 */
	public WorcJobWeekDtls createWorcJobWeekDtls() {
		return new WorcJobWeekDtls();
	}

	/**
	 * Create an instance of {@link WorcJobWeekDtlsTable }
	 * 
	 */
	public WorcJobWeekDtlsTable createWorcJobWeekDtlsTable() {
		// When a new complex type is added to the schema package, it needs a matching create
		// method here so a package-based context still binds it.
		return new WorcJobWeekDtlsTable();
	}

}
