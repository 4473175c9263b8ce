public class Shadow
{
    int  a;
    int  b;
    
    public Shadow( int a,  int b )
    {
        // the parameter a shadows the field, so this assigns it to itself; field a is left unset
        a = a;
        
        this.b = b;
    }
    
    public static void main( String args[] )
    {
        Shadow i = new Shadow( 37, 47 );
 
        // Field a is never assigned, so it prints its int default, 0. b prints 47.
        System.out.println( "a = " + i.a );
        System.out.println( "b = " + i.b );
    }
}
