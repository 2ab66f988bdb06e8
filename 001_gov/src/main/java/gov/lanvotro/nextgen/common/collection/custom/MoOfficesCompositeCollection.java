/*
 * Acts both as a list of composite office cargo rows and as a holder for eight related office
 * sub-collections. The list part works like the other cargo collections. Position 0 is the single
 * record for getCargo and setCargo, the setResults and getResults overloads manage all rows, and
 * getRemoteCargos reshapes its argument into an array. The sub-collections sit in separate fields
 * with plain getters and setters. They are not derived from or synchronized with the list rows, so
 * each one must be set explicitly before it is read.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCompositeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoOfficesCompositeCargo rows of MO_OFFICES_COMPOSITE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoOfficesCompositeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoOfficesComposite";
	}

	public MoOfficesCompositeCollection()
	{
		super();
	}

	public MoOfficesCompositeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// Returns a fixed label, not the rows or the sub-collections, so logged output shows none
		// of the contents.
		return "MoOfficesComposite:";
	}

	public MoOfficesCompositeCargo getCargo()
	{
		if (this.size() == 0)
		{
			// With no rows held, a blank composite cargo is appended first, so this getter grows
			// the list from 0 to 1. The eight sub-collection fields stay as they were.
			this.add(new MoOfficesCompositeCargo());
		}
		return (MoOfficesCompositeCargo) this.get(0);
	}

	public void setCargo(MoOfficesCompositeCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// Passing a cargo from a different table throws ClassCastException at the cast, so only
		// composite cargo reaches setCargo.
		this.setCargo((MoOfficesCompositeCargo) cargo);
	}

	public void setResults(MoOfficesCompositeCargo[] cbArray)
	{
		// Clearing affects only the cargo rows. The sub-collection fields keep their references
		// through a full reload.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoOfficesCompositeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// The incoming rows are appended without clearing. Any argument that is not a composite
		// cargo array, null included, leaves the list unchanged.
		if (obj instanceof MoOfficesCompositeCargo[])
		{
			MoOfficesCompositeCargo[] cbArray = (MoOfficesCompositeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoOfficesCompositeCargo[] getResults()
	{
		MoOfficesCompositeCargo[] cbArray = new MoOfficesCompositeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoOfficesCompositeCargo getResults(int idx)
	{
		return (MoOfficesCompositeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoOfficesCompositeCargo[])
		{
			// The same array object comes back, with no copy, and a single cargo becomes a new
			// one-element array.
			return (MoOfficesCompositeCargo[]) obj;
		}
		else if (obj instanceof MoOfficesCompositeCargo)
		{
			MoOfficesCompositeCargo[] cargos = { (MoOfficesCompositeCargo) obj };
			return cargos;
		}
		return null;
	}

	/**
	 * These related collections live outside the list itself. They start out null and are filled
	 * only through their setters, never by getCargo, setResults or the constructors shown here.
	 */
	private MoOfficeAddressesCollection officeAddressesCollection;
	private MoOfficeCountiesCollection officeCountiesCollection;
	private MoOfficeEquipmentsCollection officeEquipmentsCollection;
	private MoOfficeMailcodesCollection officeMailcodesCollection;
	private MoOfficeProgramsCollection officeProgramsCollection;
	private MoOfficeTimeIntervalsCollection officeTimeIntervalsCollection;
	private MoOfficeZipcodesCollection officeZipcodesCollection;
	private MoOfficesCollection officesCollection;

	/**
	 * Returns the stored reference, with no copy or lazy creation, so the result is null until the
	 * setter has run and changes to it show up in this composite.
	 */
	public MoOfficeAddressesCollection getOfficeAddressesCollection()
	{
		return officeAddressesCollection;
	}

	public void setOfficeAddressesCollection(MoOfficeAddressesCollection officeAddressesCollection)
	{
		this.officeAddressesCollection = officeAddressesCollection;
	}

	public MoOfficeCountiesCollection getOfficeCountiesCollection()
	{
		return officeCountiesCollection;
	}

	public void setOfficeCountiesCollection(MoOfficeCountiesCollection officeCountiesCollection)
	{
		this.officeCountiesCollection = officeCountiesCollection;
	}

	public MoOfficeEquipmentsCollection getOfficeEquipmentsCollection()
	{
		return officeEquipmentsCollection;
	}

	public void setOfficeEquipmentsCollection(MoOfficeEquipmentsCollection officeEquipmentsCollection)
	{
		this.officeEquipmentsCollection = officeEquipmentsCollection;
	}

	public MoOfficeMailcodesCollection getOfficeMailcodesCollection()
	{
		return officeMailcodesCollection;
	}

	public void setOfficeMailcodesCollection(MoOfficeMailcodesCollection officeMailcodesCollection)
	{
		this.officeMailcodesCollection = officeMailcodesCollection;
	}

	public MoOfficeProgramsCollection getOfficeProgramsCollection()
	{
		return officeProgramsCollection;
	}

	public void setOfficeProgramsCollection(MoOfficeProgramsCollection officeProgramsCollection)
	{
		this.officeProgramsCollection = officeProgramsCollection;
	}

	public MoOfficeTimeIntervalsCollection getOfficeTimeIntervalsCollection()
	{
		return officeTimeIntervalsCollection;
	}

	public void setOfficeTimeIntervalsCollection(MoOfficeTimeIntervalsCollection officeTimeIntervalsCollection)
	{
		this.officeTimeIntervalsCollection = officeTimeIntervalsCollection;
	}

	public MoOfficeZipcodesCollection getOfficeZipcodesCollection()
	{
		return officeZipcodesCollection;
	}

	public void setOfficeZipcodesCollection(MoOfficeZipcodesCollection officeZipcodesCollection)
	{
		this.officeZipcodesCollection = officeZipcodesCollection;
	}

	public MoOfficesCollection getOfficesCollection()
	{
		return officesCollection;
	}

	/**
	 * Holds a reference to the caller's collection, so later changes the caller makes to that
	 * object are seen through getOfficesCollection.
	 */
	public void setOfficesCollection(MoOfficesCollection officesCollection)
	{
		this.officesCollection = officesCollection;
	}
}
