/*
 * Holds the text criteria for filtering a project list: customer, project name and type. The
 * fields are package-private and start as null.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

public class VSXProjectListFilter {
	String _customer; 
	String _projectName; 
	String _type;
	public void setProjectName(String projectName) {
		this._projectName = projectName;		
	}
	public String getProjectName() {
		return _projectName;		
	}
	public void setType(String type) {
		this._type = type;		
	}
	public String getType() {
		return _type;		
	}
	public void setCustomer(String customer){
		this._customer=customer;
	}
	public String getCustomer(){
		return _customer;
	}
}
