/*
 * Holds one grid entry's service name, set in the constructor and read by Game_GridAdapter.
 */
package project.com.spiritualforce;

class Icon_List {
    String service_name;
    public String getService_name() {
        return service_name;
    }

    public Icon_List(String service_name){
        this.service_name = service_name;
    }

}
